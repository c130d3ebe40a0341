package com.CalleNix.NewCentury.data.enums;

/**
 * 短信验证码的用途：注册、会员卡支付。
 */
public enum CheckCodeTypeEnum {
    /**
     * These constants have no fields, so each one is told apart only by its name.
     */
    API_REGISTER_CODE_KEY, CARD_PAY
}
