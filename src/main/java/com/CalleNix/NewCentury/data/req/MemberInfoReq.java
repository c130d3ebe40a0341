package com.CalleNix.NewCentury.data.req;

public class MemberInfoReq {

    /**
     * This is a boxed Boolean, so it can be null, true or false. Unboxing it while null throws.
     */
    private Boolean ifMemberEquity;

    public Boolean getIfMemberEquity() {
        return ifMemberEquity;
    }

    public void setIfMemberEquity(Boolean ifMemberEquity) {
        this.ifMemberEquity = ifMemberEquity;
    }
}
