package com.CalleNix.NewCentury.util;

import android.os.Build;

/**
 * @Description: 设备信息。
 */
public class DeviceUtils {

    /**
     * The user-visible release string, not the SDK level number.
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
