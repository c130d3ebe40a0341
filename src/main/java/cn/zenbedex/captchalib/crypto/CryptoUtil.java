package cn.zenbedex.captchalib.crypto;

/**
 * Keeps the key a report is sealed with; its value comes from the SDK's hidden strings.
 */
public class CryptoUtil {
    static String key;

    public static void init(String reportKey) {
        // Each call replaces the key, which stays null until the first call.
        key = reportKey;
    }
}
