/*
 * String constants for filter keys; interface fields are implicitly public static final.
 */
package com.CalleNix.NewCentury.ui.intent;

public interface FilterKeys {
    String brandKey = "brand";//品牌
    String areaKey = "area";//区域
    String distinctKey = "distinct";//商圈
}
