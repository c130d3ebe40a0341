/*
 * Mutable request holder naming a trade by its number, together with a contact name, a contact
 * mobile and a reason id, all set and read through plain accessors.
 */
package com.CalleNix.NewCentury.data.req;

public class TradeDetailReq {


    //      联系人
    private String contactName;
    //      联系人电话
    private String contactMobile;
    //    取消退款类别
    private int reasonId;
    //    交易号
    private String tradeNo;

    public String getContactMobile() {
        return contactMobile;
    }

    public String getContactName() {
        return contactName;
    }

    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    public int getReasonId() {
        return reasonId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
