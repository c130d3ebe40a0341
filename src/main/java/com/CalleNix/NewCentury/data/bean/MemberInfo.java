package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Signed-in member's details.
 */
public class MemberInfo implements Serializable {
    private String nameCN;
    /**
     * Spelled cardNO, unlike MemberCard's cardNo. Property names are matched by exact case, so
     * renaming either changes which key it binds.
     */
    private String cardNO;
    private String cardLevelName;
    private String mobile;
    private String sex;

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getCardNO() {
        return cardNO;
    }

    public void setCardNO(String cardNO) {
        this.cardNO = cardNO;
    }

    public String getCardLevelName() {
        return cardLevelName;
    }

    public void setCardLevelName(String cardLevelName) {
        this.cardLevelName = cardLevelName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
