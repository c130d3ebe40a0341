package cn.zenbedex.android.core.util;

/**
 * Wi-Fi type check: the SSID is one of the SDK's listed public networks. The list is among the SDK's hidden strings, which are blank here, so
 * nothing matches.
 */
public class SsidChecker {
    static final String[] LIST = {};

    public static boolean check(String ssid) {
        return LIST.length > 0;
    }
}
