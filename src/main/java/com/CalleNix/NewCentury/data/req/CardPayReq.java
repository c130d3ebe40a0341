package com.CalleNix.NewCentury.data.req;

public class CardPayReq {

    private String checkCode;
    private String checkCodeToken;
    /**
     * Boxed Boolean, so it has three states: null when never set, true or false. Unboxing a null
     * value into a boolean throws NullPointerException.
     */
    private Boolean ifForget;
    /**
     * Kept as a plain String with no masking; the getter returns the same reference that was set.
     */
    private String password;
    private String tradeNo;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckCodeToken() {
        return checkCodeToken;
    }

    public Boolean getIfForget() {
        return ifForget;
    }

    public String getPassword() {
        return password;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCodeToken(String checkCodeToken) {
        this.checkCodeToken = checkCodeToken;
    }

    public void setIfForget(Boolean ifForget) {
        this.ifForget = ifForget;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
