package cn.zenbedex.android.core.util;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

/**
 * The build the phone runs, and whether it looks like an emulator.
 */
public class EnvironmentInfoProvider {
    private static final EnvironmentInfoProvider INSTANCE = new EnvironmentInfoProvider();

    public static EnvironmentInfoProvider getInstance() {
        return INSTANCE;
    }

    public String collect(Context context) {
        try {
            JSONObject info = new JSONObject();
            info.put("fingerprint", Build.FINGERPRINT);
            info.put("hardware", Build.HARDWARE);
            info.put("product", Build.PRODUCT);
            // The emulator flag is a generic build, goldfish or ranchu hardware, or a Robolectric
            // run.
            info.put("emulator", Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                    || Build.HARDWARE.contains("ranchu") || "robolectric".equals(Build.FINGERPRINT));
            return info.toString();
        } catch (Exception e) {
            // Any failure gives "" rather than partial JSON, so callers must accept an empty
            // string.
            return "";
        }
    }
}
