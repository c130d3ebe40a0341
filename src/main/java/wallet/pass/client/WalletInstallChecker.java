/*
 * Reports whether a package is installed by asking PackageManager for its info.
 */
package wallet.pass.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

public class WalletInstallChecker {
    private static final String TAG = "CheckInstallApk";
    public static final String WALLET_PACKAGE = "com.huawei.wallet";

    /**
     * Returns false for a null context or an unknown package; flag 0 asks for no extra package
     * details.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        Log.i("CheckInstallApk", "isInstallWalletApk");
        if (context == null) {
            return false;
        }
        boolean bool = false;
        try {
            if (context.getPackageManager().getPackageInfo(packageName, 0) != null) {
                bool = true;
            }
        } catch (PackageManager.NameNotFoundException e2) {
            Log.i("tag", "hasPackage false");
        }
        return bool;
    }
}
