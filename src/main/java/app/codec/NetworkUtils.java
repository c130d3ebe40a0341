package app.codec;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.AppContext;

/**
 * The type of the active network, for the crash log: WIFI, MOBILE, ... or NONE.
 */
public class NetworkUtils {
    public static String getNetworkType() {
        // AppContext.init must run first; before it getContext is null and this throws.
        ConnectivityManager manager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected counts as NONE.
        return info == null || !info.isConnected() ? "NONE" : info.getTypeName();
    }
}
