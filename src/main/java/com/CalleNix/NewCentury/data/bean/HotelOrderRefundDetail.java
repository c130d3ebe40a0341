package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Refund progress for one trade.
 */
public class HotelOrderRefundDetail implements Serializable {
    private String tradeNo;
    private String contactMobile;
    /**
     * Primitive, so an absent value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int refundState;
    /**
     * May be null when absent. Callers need a null check before iterating.
     */
    private java.util.List<HotelOrderRefundDetailItem> items;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getContactMobile() {
        return contactMobile;
    }

    public void setContactMobile(String contactMobile) {
        this.contactMobile = contactMobile;
    }

    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    public java.util.List<HotelOrderRefundDetailItem> getItems() {
        return items;
    }

    public void setItems(java.util.List<HotelOrderRefundDetailItem> items) {
        this.items = items;
    }
}
