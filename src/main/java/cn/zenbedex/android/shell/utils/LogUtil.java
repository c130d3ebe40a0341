package cn.zenbedex.android.shell.utils;

import android.util.Log;

/**
 * The fingerprint SDK's error log.
 */
public class LogUtil {
    public static void err(String message) {
        // String.valueOf logs a null message as "null" instead of failing.
        Log.e("fmagent", String.valueOf(message));
    }
}
