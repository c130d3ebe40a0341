/*
 * Pairs each code constant with a display label; SMS_1 and EMAIL_EDIT_EMAIL match, by name, the
 * message content type strings in AppConst.
 */
package com.CalleNix.NewCentury.data.enums;

public enum ModuleCodeEnum {
    SMS_1("手机发送验证码"),
    EMAIL_EDIT_EMAIL("邮箱发送验证码"),
    SMS_CARD_PAY("会员卡支付发送验证码");

    private String name;

    ModuleCodeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
