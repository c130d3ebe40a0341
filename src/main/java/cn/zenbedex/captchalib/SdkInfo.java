/*
 * Holds fixed build constants for the library: version name and code, package name, channel, build
 * type and debug flag.
 */
package cn.zenbedex.captchalib;

public final class SdkInfo {
    public static final String version = "1.0";

    public static final String packageName = "cn.zenbedex.captchalib";

    public static final boolean debug = false;

    public static final String channel = "";

    public static final String buildType = "release";

    public static final int versionCode = 1;
}
