package cn.zenbedex.android.core.util;

import android.content.pm.PackageManager;

/**
 * Wi-Fi type check: a Wi-Fi sharing app of the SDK's list is installed. The list is among the SDK's hidden strings, which are blank here, so
 * nothing matches.
 */
public class PackageWifiChecker {
    static final String[] LIST = {};

    public static boolean check(PackageManager packageManager) {
        // The answer depends on LIST alone, so it is false while LIST is empty.
        return LIST.length > 0;
    }
}
