package com.CalleNix.NewCentury.data.enums;

/**
 * 支付方式。
 */
public enum PayWayEnum {
    ALIPAY("支付宝"),
    ALIPAYCREDIT("花呗"),
    CARD("会员卡支付"),
    ICBCPAY2("工银e支付"),
    UNIONPAY("银联支付"),
    UNIONPAY2("云闪付"),
    WEIXIN("微信支付");

    /**
     * This is the display label; the constant's name stays separate from it.
     */
    private final String name;

    PayWayEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
