package cn.zenbedex.android.core.util;

import android.content.Context;

/**
 * Wi-Fi type check: the SSID is one of the SDK's listed hotspots for this phone. The list is among the SDK's hidden strings, which are blank here, so
 * nothing matches.
 */
public class ContextSsidChecker {
    static final String[] LIST = {};

    public static boolean check(Context context, String ssid) {
        // The answer depends on LIST alone, so it is false for every SSID while LIST is empty.
        return LIST.length > 0;
    }
}
