/*
 * Mutable request holder for a code or password check tied to a mobile number or an email address,
 * along with the check type and token. It has the same check fields as VerifyCheckLoginedReq but
 * carries mobile and email in place of a message type. Nothing here enforces which of mobile or
 * email is set.
 */
package com.CalleNix.NewCentury.data.req;

public class VerifyCheckReq {

    //    校验码方式 1校验码、2密码
    private String checkCodeType;
    //    校验码或密码
    private String checkCode;
    //    校验码Token
    private String checkCodeToken;
    //    邮箱
    private String email;
    //    手机号
    private String mobile;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckCodeToken() {
        return checkCodeToken;
    }

    public String getCheckCodeType() {
        return checkCodeType;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCodeToken(String checkCodeToken) {
        this.checkCodeToken = checkCodeToken;
    }

    public void setCheckCodeType(String checkCodeType) {
        this.checkCodeType = checkCodeType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
