package cn.zenbedex.captchalib.crypto;

import android.util.Log;

/**
 * Debug log of the captcha SDK; silent until enabled (CaptchaConfig.openLog).
 */
public class ConsoleLogger {
    /**
     * Static and never reset, so after enable() every verifier logs.
     */
    private static boolean enabled;

    public static void enable() {
        enabled = true;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d("captcha", String.valueOf(message));
        }
    }
}
