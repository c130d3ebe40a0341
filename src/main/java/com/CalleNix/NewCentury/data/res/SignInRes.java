/*
 * Pairs a token string with a MemberInfo; being Serializable, it serializes only if memberInfo is
 * null or Serializable.
 */
package com.CalleNix.NewCentury.data.res;

import com.CalleNix.NewCentury.data.bean.MemberInfo;

import java.io.Serializable;

public class SignInRes implements Serializable {
    private String token;

    private MemberInfo memberInfo;

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
