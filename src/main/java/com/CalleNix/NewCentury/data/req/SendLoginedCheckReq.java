package com.CalleNix.NewCentury.data.req;

public class SendLoginedCheckReq {
    /**
     * There is no mobile field here, unlike SendMobileCheckReq, so this request carries no number.
     */
    private String blackBox;
    /**
     * The purpose is kept as a plain string; nothing here ties it to an enum.
     */
    private String checkCodeType;
    private String messageContentType;
    private String validateToken;

    public String getBlackBox() {
        return blackBox;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public String getCheckCodeType() {
        return checkCodeType;
    }

    public void setCheckCodeType(String checkCodeType) {
        this.checkCodeType = checkCodeType;
    }

    public String getMessageContentType() {
        return messageContentType;
    }

    public void setMessageContentType(String messageContentType) {
        this.messageContentType = messageContentType;
    }

    public String getValidateToken() {
        return validateToken;
    }

    public void setValidateToken(String validateToken) {
        this.validateToken = validateToken;
    }
}
