package cn.zenbedex.android.shell;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import cn.zenbedex.android.core.device.DeviceInfoCollector2;
import cn.zenbedex.android.shell.inter.FMCallback;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;

/**
 * The fingerprint SDK's entry: the black box is what the device collectors make of this phone, each
 * collector under its name, as Base64 JSON. A collector that fails on this phone is left out.
 */
public class FMAgent {
    public static final String ENV_SANDBOX = "sandbox";
    public static final String ENV_PRODUCTION = "product";

    static String environment = ENV_PRODUCTION;

    public static void initWithCallback(final Context context, String env, final FMCallback callback) {
        environment = env;
        // The application context keeps the worker thread from holding the caller's Activity.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        // Collection runs off the main thread; the callback, which must not be null, is called on
        // the main thread.
        new Thread(() -> {
            final String blackbox = onEvent(app);
            main.post(() -> callback.onEvent(blackbox));
        }, "fmagent").start();
    }

    /** The collectors take the context and the system services they name. */
    public static String onEvent(Context context) {
        JSONObject box = new JSONObject();
        // Every static non-void method becomes one key, private ones included, hence setAccessible
        // below.
        for (Method method : DeviceInfoCollector2.class.getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || method.getReturnType() == void.class) continue;
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            boolean callable = true;
            for (int i = 0; i < types.length && callable; i++) {
                // getSystemService(Class) fills android.* parameters; another type or a missing
                // service skips the whole method.
                if (types[i] == Context.class) args[i] = context;
                else if (types[i].getName().startsWith("android.")) args[i] = context.getSystemService(types[i]);
                else callable = false;
                if (args[i] == null) callable = false;
            }
            if (!callable) continue;
            try {
                method.setAccessible(true);
                Object value = method.invoke(null, args);
                // Null results are left out, and every value is stored as its String.valueOf text.
                if (value != null) box.put(method.getName(), String.valueOf(value));
            } catch (Throwable ignored) {
            }
        }
        // NO_WRAP keeps the black box on one line, with no newlines.
        return Base64.encodeToString(box.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
