package com.CalleNix.NewCentury.data.bean;

/**
 * The member info reply kept under pref "userCenter".
 */
public class UserCenter {
    /**
     * Stays null until the stored reply holds member info.
     */
    private MemberInfo memberInfoData;

    /**
     * DreamCenterActivity reads the card number from this when a member signs up.
     */
    public MemberInfo getMemberInfoData() {
        return memberInfoData;
    }

    public void setMemberInfoData(MemberInfo memberInfoData) {
        this.memberInfoData = memberInfoData;
    }
}
