package cn.zenbedex.android.core;

/**
 * Values the native layer hands to the SDK: the pending and the chosen device id, and the id key.
 */
public class SdkGlobals {
    /**
     * All three stay null until the native layer sets them.
     */
    public static String pendingId;
    public static String deviceId;
    public static String secretKey;
}
