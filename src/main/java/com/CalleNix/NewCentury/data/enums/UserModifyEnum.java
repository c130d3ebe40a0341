package com.CalleNix.NewCentury.data.enums;

/**
 * 个人资料中可修改的项。
 */
public enum UserModifyEnum {
    NAME(1), SEX(2), BIRTH(3), CARD(4);

    /**
     * Codes run from 1 to 4, while ordinals run from 0 to 3.
     */
    private final Integer code;

    UserModifyEnum(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
