package cn.zenbedex.android.core.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether a package is installed.
 */
public class PackageChecker {

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName) {
        // A null name gives null without asking the package manager.
        if (packageName == null) return null;
        try {
            return packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A package that is not installed gives null, not an exception.
            return null;
        }
    }

    public static Object findPackage(PackageManager packageManager, String packageName) {
        return getPackageInfo(packageManager, packageName);
    }

    /** The address Android reports when apps may not read the real MAC. */
    public static String getFallbackMac() {
        // This is the fixed address the platform returns to apps that may not read the real MAC.
        return "02:00:00:00:00:00";
    }
}
