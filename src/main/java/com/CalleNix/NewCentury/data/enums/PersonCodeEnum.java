/*
 * Pairs each code constant with a display label; setNameStr can replace that label, which changes
 * it for every user of that constant.
 */
package com.CalleNix.NewCentury.data.enums;

public enum PersonCodeEnum {
    LQBBK("猎奇背包客"),
    QZLWZ("亲子遛娃族"),
    PZSHJ("品质生活家"),
    QXSLK("祺行商旅客"),
    HLSSJ("活力时尚家");

    private String nameStr;

    PersonCodeEnum(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }
}
