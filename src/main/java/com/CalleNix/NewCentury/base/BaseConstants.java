package com.CalleNix.NewCentury.base;

/**
 * @Description: 基础常量。
 */
public class BaseConstants {
    /** 是 */
    public static final Integer Y = 1;
}
