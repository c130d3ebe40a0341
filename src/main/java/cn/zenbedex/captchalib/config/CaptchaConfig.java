/*
 * Holds process-wide captcha settings in private static fields: timeout and maxWait in
 * milliseconds, an integer mode, and five strings from StringTable. Getters read these fields and
 * setters overwrite them with no checks. useAlternateConfig swaps all five strings to a second set
 * of StringTable entries at once. No method in the class restores the first set or the 6000 ms
 * maxWait, so switching must happen before the getters are read.
 */
package cn.zenbedex.captchalib.config;

import cn.zenbedex.captchalib.data.StringTable;

public class CaptchaConfig {
    private static int timeout = 4000;

    private static int mode = 1;

    /**
     * Starts at 6000 ms; shortenMaxWait is the only way to change it, and only to 2000.
     */
    private static int maxWait = 6000;

    private static String endpoint = StringTable.TEXT_9;

    private static String fallbackEndpoint = StringTable.TEXT_8;

    private static String scriptName = StringTable.TEXT_1;

    private static String token = StringTable.TEXT_10;

    private static String reportPath = StringTable.TEXT_11;

    public static int getTimeout() {
        return timeout;
    }

    public static String getFallbackEndpoint() {
        return fallbackEndpoint;
    }

    // 为 true 时将全部字符串配置切换为备用的一组
    public static void useAlternateConfig(boolean switchToAlternate) {
        // False changes nothing, so this call cannot undo an earlier switch.
        if (switchToAlternate) {
            endpoint = StringTable.TEXT_15;
            fallbackEndpoint = StringTable.TEXT_13;
            scriptName = StringTable.TEXT_2;
            token = StringTable.TEXT_14;
            reportPath = StringTable.TEXT_12;
        }
    }

    public static void shortenMaxWait() {
        maxWait = 2000;
    }

    public static String getToken() {
        return token;
    }

    public static String getReportPath() {
        return reportPath;
    }

    public static String getScriptName() {
        return scriptName;
    }

    public static int getMode() {
        return mode;
    }

    public static int getMaxWait() {
        return maxWait;
    }

    public static void setMode(int m) {
        mode = m;
    }

    public static String getEndpoint() {
        return endpoint;
    }

    /**
     * The value is stored as given, with no range check.
     */
    public static void setTimeout(int ms) {
        timeout = ms;
    }
}
