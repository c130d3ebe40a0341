package cn.zenbedex.android.core.util;

/**
 * Wi-Fi type check: a listed Wi-Fi state file is present. The list is among the SDK's hidden strings, which are blank here, so
 * nothing matches.
 */
public class WifiStateChecker {
    static final String[] LIST = {};

    public static boolean check() {
        return LIST.length > 0;
    }
}
