/*
 * Pairs ticket-type constants with display labels; the trailing comma and the lone semicolon end
 * the constant list.
 */
package com.CalleNix.NewCentury.data.enums;

public enum TicketTypeEnum {
    COMMODITY("商品券"),
    DISCOUNTS("优惠类"),
    PRODUCT("产品类"),
    DISCOUNT("折扣类"),
    AGAINSTGOLDEN("抵金券"),
    CASH("现金类"),
    INCREMENT("增值服务类"),
    ;
    private String nameStr;

    TicketTypeEnum(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    /**
     * Replaces the label on the shared constant, so every later getNameStr call sees the new text.
     */
    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }
}
