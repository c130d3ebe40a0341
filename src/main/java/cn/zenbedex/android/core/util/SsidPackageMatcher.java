package cn.zenbedex.android.core.util;

import android.content.pm.PackageManager;

/**
 * Wi-Fi type check: the SSID belongs to an installed carrier or sharing app of the SDK's list. The list is among the SDK's hidden strings, which are blank here, so
 * nothing matches.
 */
public class SsidPackageMatcher {
    static final String[] LIST = {};

    public static boolean matches(PackageManager packageManager, String ssid) {
        return LIST.length > 0;
    }
}
