/*
 * Maps order-state codes to display labels, and getNameByCode turns a raw code string into its
 * label.
 */
package com.CalleNix.NewCentury.data.enums;

public enum MallOrderStateEnum {
    PAY_WAIT("待付款"),
    PAY_WAIT_DEPOSIT("待付定金"),
    PAY_WAIT_RETAINAGE("待付尾款"),
    TEAM_WAIT("待成团"),
    SEND_WAIT("待发货"),
    SENDING("发货中"),
    SEND_ERR("发货失败"),
    DELIVERY_WAIT("待收货"),
    AFTER_SALE("售后中"),
    FAIL_UNPAID("待退款"),
    FAIL_REFUND_WAIT("退款中"),
    FAIL_PAID("已退款"),
    CLOSE("交易关闭"),
    OK("完成");

    private String name;

    MallOrderStateEnum(String name) {
        this.name = name;
    }

    /**
     * Matches state exactly and case-sensitively against constant names. For example, "SENDING"
     * returns its label, while "sending", an unknown code or null returns the empty string, since
     * equals(null) is false.
     */
    public static String getNameByCode(String state) {
        for (MallOrderStateEnum value : MallOrderStateEnum.values()) {
            if (value.toString().equals(state)) {
                return value.getName();
            }
        }
        return "";
    }

    public String getName() {
        return name;
    }
}
