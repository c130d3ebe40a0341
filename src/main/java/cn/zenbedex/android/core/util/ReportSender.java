package cn.zenbedex.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.zenbedex.android.core.net.HttpHelper;

import java.util.HashMap;

/**
 * The SDK's preferences, and the report of a value to the SDK's server.
 */
public class ReportSender {
    static final String FILE = "td_sdk";

    static SharedPreferences prefs(Context context, String file) {
        // A null file name means the SDK's own file.
        return context.getSharedPreferences(file == null ? FILE : file, Context.MODE_PRIVATE);
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        return getValue(context, FILE, key, defaultValue);
    }

    public static Object getValue(Context context, String file, String key, Object defaultValue) {
        // getAll returns any stored type, not just strings; a null key or a missing value gives
        // the default.
        Object value = key == null ? null : prefs(context, file).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    public static void putValue(Context context, String key, String value) {
        // apply writes asynchronously, and a null key writes nothing.
        if (key != null) prefs(context, FILE).edit().putString(key, value).apply();
    }

    /** Posts the value to the address named by the key; false when it could not be sent. */
    public static boolean send(Context context, String key, String value) {
        try {
            // The key is used as the address. A null value throws inside the try, so the answer is
            // false.
            HttpHelper.post(key, new HashMap<>(), value.getBytes("UTF-8"), 1);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
