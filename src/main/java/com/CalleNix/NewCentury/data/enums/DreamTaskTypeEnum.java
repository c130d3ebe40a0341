/*
 * Pairs each task-type constant with a display label; the field is declared after the constructor
 * but is still assigned by it.
 */
package com.CalleNix.NewCentury.data.enums;

public enum DreamTaskTypeEnum {
    ZS("住宿"),
    CZ("充值"),
    CY("餐饮"),
    YCQ("用餐券"),
    YFQ("用房券"),
    JFDH("积分兑换"),
    HWGM("好物购买");

    DreamTaskTypeEnum(String name) {
        this.name = name;
    }

    private String name;

    public String getName() {
        return name;
    }
}
