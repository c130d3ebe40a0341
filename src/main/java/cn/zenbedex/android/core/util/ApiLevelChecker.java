package cn.zenbedex.android.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * API level and permission checks.
 */
public class ApiLevelChecker {

    public static boolean isAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static boolean isApiAtLeast(int level) {
        return isAtLeast(level);
    }

    public static boolean isBelow(int level) {
        return Build.VERSION.SDK_INT < level;
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null or empty permission counts as not granted instead of throwing.
        return permission != null && !permission.isEmpty()
                && context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // With no permissions given the answer is true.
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) return false;
        }
        return true;
    }
}
