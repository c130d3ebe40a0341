package cn.zenbedex.captchalib.crypto;

import java.io.Closeable;
import java.io.IOException;

/**
 * Quiet close of streams and connections' readers.
 */
public class IoUtil {
    public static void close(Closeable closeable) {
        if (closeable == null) return;
        try {
            // Only IOException is swallowed; a runtime exception from close still propagates.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
