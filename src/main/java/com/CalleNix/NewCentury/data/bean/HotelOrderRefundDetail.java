package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

public class HotelOrderRefundDetail implements Serializable {
    private String tradeNo;
    private java.util.List<HotelOrderRefundDetailItem> items;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public java.util.List<HotelOrderRefundDetailItem> getItems() {
        return items;
    }

    public void setItems(java.util.List<HotelOrderRefundDetailItem> items) {
        this.items = items;
    }
}
