/* Stand-in for the fingerprint SDK's native request signing and environment flags (its .so is not in the
 * project): it signs nothing and reports no flags. */
package cn.zenbedex.android.shell.utils;

import java.net.HttpURLConnection;

public class BoxUtil {
    public static void getdata(HttpURLConnection connection, byte[] body) {
    }

    public static int box3(int seed) {
        return 0;
    }

    public static String box7() {
        return null;
    }
}
