package com.CalleNix.NewCentury.data.enums;

/**
 * 广告内容的去处：拼团商城、微信小程序。
 */
public enum ContentAdvertisingEnum {
    /**
     * These constants have no fields, so each one is told apart only by its name.
     */
    PG, WXMINI
}
