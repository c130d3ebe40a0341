package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * A person's profile as stored and sent.
 */
public class Person implements Serializable {
    private String nameCN;
    private String sex;
    /**
     * Kept as a String and not parsed or checked here, so format checks belong to callers.
     */
    private String birthday;
    /**
     * Read together with idType and idName, which describe this number. None of the three is
     * validated here.
     */
    private String identityNO;
    private String idType;
    private String idName;
    /**
     * Neither mobile nor email is validated by this class.
     */
    private String mobile;
    private String email;

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdentityNO() {
        return identityNO;
    }

    public void setIdentityNO(String identityNO) {
        this.identityNO = identityNO;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
