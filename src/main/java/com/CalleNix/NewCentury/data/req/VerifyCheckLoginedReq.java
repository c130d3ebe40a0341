/*
 * Mutable request holder for a code or password check: the check type, the code itself, its token
 * and the message type. All four are strings with no defaults, so each is null until set. Unlike
 * VerifyCheckReq, it carries no mobile or email field.
 */
package com.CalleNix.NewCentury.data.req;

public class VerifyCheckLoginedReq {
    //    校验码方式 1校验码、2密码
    private String checkCodeType;
    //    校验码或密码
    private String checkCode;
    //    校验码Token
    private String checkCodeToken;
    //    信息类型 1短信、2邮箱
    private String messageType;

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckCodeToken() {
        return checkCodeToken;
    }

    public String getCheckCodeType() {
        return checkCodeType;
    }

    public String getMessageType() {
        return messageType;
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

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

}
