package com.CalleNix.NewCentury.data.req;

public class ChangeUserInfoReq {

    /**
     * Birthday is free text; no date format is parsed or enforced, so the caller must supply the
     * format the receiver expects.
     */
    private String birthday;
    private String idCode;
    /**
     * idType and idCode are set separately, so an ID code can be present with no type, or the
     * other way round.
     */
    private String idType;
    private String nameCN;
    private String sex;

    public String getBirthday() {
        return birthday;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getIdType() {
        return idType;
    }

    public String getNameCN() {
        return nameCN;
    }

    public String getSex() {
        return sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
