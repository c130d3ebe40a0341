package com.CalleNix.NewCentury.net.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.CalleNix.NewCentury.util2.PreferenceHelper;

/**
 * @Description: 全局数据：本地存储、登录令牌、启动广告图。
 */
public class CommonData {
    public static PreferenceHelper sharedPreferencesHelper;
    public static String Authorization = "";
    public static Bitmap bitmap;

    public static void initData(Context context) {
        sharedPreferencesHelper = new PreferenceHelper(context);
    }
}
