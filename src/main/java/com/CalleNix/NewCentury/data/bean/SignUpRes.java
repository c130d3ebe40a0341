/*
 * Carries the outcome of a sign-up request as a plain mutable bean. It holds two success flags,
 * the card number, gift image references, member info, a next path, a message and a token, each
 * with its own getter and setter and no validation or derived logic. Because it implements
 * Serializable, serializing an instance also serializes the MemberInfo it holds, so that type must
 * be serializable too or writing the object fails.
 */
package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

public class SignUpRes implements Serializable {

    // === Fields =================================================================================
    private String cardNo;
    /**
     * These flags are primitives that start false, so an instance whose flags were never set
     * reports both registration and auto-login as failed.
     */
    private boolean ifAutoLoginSuccess;
    private boolean ifRegisterSuccess;
    private String matchingGiftImg;
    /**
     * Held by reference: setMemberInfo stores the given object and getMemberInfo returns that same
     * object, so changes made through either side show in the other.
     */
    private MemberInfo memberInfo;
    private String nextPath;
    // 对应注册的送礼图片
    private String registerGiftImg;
    private String successMsg;

    private String token;

    // === Methods ================================================================================

    public String getCardNo() {
        return cardNo;
    }

    public String getMatchingGiftImg() {
        return matchingGiftImg;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public String getNextPath() {
        return nextPath;
    }

    public String getRegisterGiftImg() {
        return registerGiftImg;
    }

    public String getSuccessMsg() {
        return successMsg;
    }

    public String getToken() {
        return token;
    }

    public boolean isIfAutoLoginSuccess() {
        return ifAutoLoginSuccess;
    }

    public boolean isIfRegisterSuccess() {
        return ifRegisterSuccess;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setIfAutoLoginSuccess(boolean ifAutoLoginSuccess) {
        this.ifAutoLoginSuccess = ifAutoLoginSuccess;
    }

    public void setIfRegisterSuccess(boolean ifRegisterSuccess) {
        this.ifRegisterSuccess = ifRegisterSuccess;
    }

    public void setMatchingGiftImg(String matchingGiftImg) {
        this.matchingGiftImg = matchingGiftImg;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setNextPath(String nextPath) {
        this.nextPath = nextPath;
    }

    public void setRegisterGiftImg(String registerGiftImg) {
        this.registerGiftImg = registerGiftImg;
    }

    public void setSuccessMsg(String successMsg) {
        this.successMsg = successMsg;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
