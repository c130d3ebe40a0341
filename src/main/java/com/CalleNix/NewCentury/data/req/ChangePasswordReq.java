package com.CalleNix.NewCentury.data.req;

/**
 * <pre>
 *   desc    : 重置密码
 * </pre>
 */
public class ChangePasswordReq {

    private String blackBox;
    private String cardNo;
    /**
     * Nothing here ties checkCode to checkCodeToken. Either can be set without the other, and both
     * stay null until assigned.
     */
    private String checkCode;
    private String checkCodeToken;
    /**
     * The new password is kept as a plain String. No length, pattern or confirmation check happens
     * in this class.
     */
    private String password;
    private String userName;
    /**
     * Stored separately from checkCodeToken, and the two are not compared or validated here.
     */
    private String validateToken;

    public String getBlackBox() {
        return blackBox;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public String getCheckCodeToken() {
        return checkCodeToken;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidateToken() {
        return validateToken;
    }

    public void setBlackBox(String blackBox) {
        this.blackBox = blackBox;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setCheckCodeToken(String checkCodeToken) {
        this.checkCodeToken = checkCodeToken;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidateToken(String validateToken) {
        this.validateToken = validateToken;
    }
}
