package com.CalleNix.NewCentury.data.req;

public class AuthReq {

    /**
     * The snake-case name is carried into the accessors as getAuth_code and setAuth_code.
     */
    private String auth_code;
    private String code;
    private String extenalType;
    /**
     * Starts as ANDROID; setSourceType can overwrite it with anything, including null.
     */
    private String sourceType = "ANDROID";
    /**
     * A primitive boolean can never be null; it starts true and becomes false only through
     * setNeedLogin(false).
     */
    private boolean needLogin = true;

    public String getAuth_code() {
        return auth_code;
    }

    public String getCode() {
        return code;
    }

    public String getExtenalType() {
        return extenalType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public boolean isNeedLogin() {
        return needLogin;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtenalType(String extenalType) {
        this.extenalType = extenalType;
    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
