package cn.zenbedex.android.core.config;

/**
 * Switches of the fingerprint SDK.
 */
public class SdkConfig {
    /** Kill the process when a debugger is found. */
    public static boolean exitOnDebug;
    /** Collect no location or Wi-Fi scan. */
    public static boolean disableLocation;
}
