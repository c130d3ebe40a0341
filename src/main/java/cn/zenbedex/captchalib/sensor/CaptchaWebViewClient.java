/*
 * Tracks one page load in a WebView that is cast to SecureWebView and reports its outcome to that
 * view. onPageStarted resets the shared flags, records the start time and starts a
 * PageTimeoutTimer; after that, whichever of page finish, load error, SSL error or timeout comes
 * first sets a flag, and later ones return early. A finished page runs the _fmSensorInfoCbk
 * JavaScript function and reports the load duration, while each failure destroys the view and
 * reports code 3002, 3001 or 3003.
 */
package cn.zenbedex.captchalib.sensor;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Base64;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenbedex.captchalib.crypto.ConsoleLogger;
import cn.zenbedex.captchalib.data.ErrorCodes;
import cn.zenbedex.captchalib.view.SecureWebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * WebViewClient that drives the sensor collection lifecycle.
 * Manages page load timing, error handling, and triggers the
 * JS callback via evaluateJavascript / loadUrl.
 */
public class CaptchaWebViewClient extends WebViewClient {

    /**
     * Countdown length handed to PageTimeoutTimer, which ticks every 1000 ms and reports 3003 when
     * it runs out.
     */
    private static final int TIMEOUT_MS = 5000;

    private long pageStartTime = 0;
    private CountDownTimer timer;
    /**
     * Package-private so PageTimeoutTimer can read them when its countdown ends.
     */
    boolean pageFinished = false;
    boolean errorOccurred = false;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ConsoleLogger.log(decodeBase64Xor(""));
        // Base for the reported duration: a load started at 1000 ms and finished at 1800 ms
        // reports 800.
        pageStartTime = System.currentTimeMillis();
        pageFinished = false;
        errorOccurred = false;
        timer = new PageTimeoutTimer(this, (long) TIMEOUT_MS, 1000L, view);
        timer.start();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        ConsoleLogger.log(decodeHexXor("", 127));
        if (errorOccurred || pageFinished) {
            return;
        }
        long duration = System.currentTimeMillis() - pageStartTime;
        // Set before the script runs, so a repeated onPageFinished for the same load returns at
        // the guard above.
        pageFinished = true;
        // evaluateJavascript needs API 19, so older versions run the same call through a
        // javascript: URL, which is also passed to VdsAgent.loadUrl.
        if (Build.VERSION.SDK_INT >= 19) {
            view.evaluateJavascript("javascript:_fmSensorInfoCbk()", null);
        } else {
            view.loadUrl("javascript:_fmSensorInfoCbk()");
            VdsAgent.loadUrl(view, "javascript:_fmSensorInfoCbk()");
        }
        if (timer != null) {
            timer.cancel();
        }
        ((SecureWebView) view).notifyDuration(duration);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        ConsoleLogger.log(decodeBase64Xor(""));
        if (errorOccurred || pageFinished) {
            return;
        }
        // Set first so that onPageFinished, a later error and the timer all skip this load.
        errorOccurred = true;
        // The view is destroyed before the error is reported, and the cast below needs it to be a
        // SecureWebView.
        view.destroy();
        if (timer != null) {
            timer.cancel();
        }
        ((SecureWebView) view).notifyError(3002, ErrorCodes.getMessage(3002));
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        ConsoleLogger.log(decodeBase64Xor(""));
        // Cancelled ahead of the guard, so every SSL error stops the load even after an outcome
        // was already reported.
        handler.cancel();
        if (errorOccurred || pageFinished) {
            return;
        }
        errorOccurred = true;
        view.destroy();
        if (timer != null) {
            timer.cancel();
        }
        ((SecureWebView) view).notifyError(3001, ErrorCodes.getMessage(3001));
    }
    /**
     * Reads two characters per byte, XORs the first byte with 0x71 and each later byte with the
     * byte before it and with key XOR 0x6F, and returns null if anything throws.
     */
    public static String decodeHexXor(String hexString, int key) {
        try {
            int byteLength = hexString.length() / 2;
            char[] chars = hexString.toCharArray();
            byte[] result = new byte[byteLength];

            // Parse hex string to bytes
            for (int i = 0; i < byteLength; i++) {
                int high = "".indexOf(chars[i * 2]) << 4;
                result[i] = (byte) (high | "".indexOf(chars[i * 2 + 1]));
            }

            // XOR decrypt
            byte xorKey = (byte) (key ^ 0x6F);
            byte previous = result[0];
            previous ^= 0x71;
            result[0] = previous;

            for (int i = 1; i < byteLength; i++) {
                byte current = result[i];
                result[i] = (byte) (current ^ previous ^ xorKey);
                previous = current;
            }

            return new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, XORs byte i with key byte i % keyLen, and returns null if anything
     * throws.
     */
    public static String decodeBase64Xor(String encodedStr) {
        try {
            byte[] decoded = Base64.decode(encodedStr, Base64.DEFAULT);
            int dataLen = decoded.length;
            byte[] key = "".getBytes();
            int keyLen = key.length;

            for (int i = 0; i < dataLen; i++) {
                decoded[i] = (byte) (decoded[i] ^ key[i % keyLen]);
            }

            return new String(decoded, "utf-8");
        } catch (Exception e) {
            return null;
        }
    }
}
