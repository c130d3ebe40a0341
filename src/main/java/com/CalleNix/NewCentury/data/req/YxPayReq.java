/*
 * Mutable request holder for paying an order, holding the order number, the payment way and the
 * request source.
 */
package com.CalleNix.NewCentury.data.req;

public class YxPayReq {
    //    支付方式 weixin alipay cash
    private String payWay;
    //    订单号
    private String orderNum;
    // 请求来源 WX微信浏览器 APP 手机APP
    private String source = "APP";

    public String getOrderNum() {
        return orderNum;
    }

    public String getPayWay() {
        return payWay;
    }

    /**
     * Defaults to "APP" when setSource is never called, so callers from other sources must set it
     * explicitly.
     */
    public String getSource() {
        return source;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
