package com.CalleNix.NewCentury.data.req;

public class OrderPayReq {

    private String payWay;
    /**
     * The initial value app is used unless setSource overwrites it, and null is also accepted.
     */
    private String source = "app";
    private String tradeNo;

    public String getPayWay() {
        return payWay;
    }

    public String getSource() {
        return source;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
