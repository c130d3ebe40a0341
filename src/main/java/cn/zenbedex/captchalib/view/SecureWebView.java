/*
 * Configures a WebView for the captcha page and records touch input. The constructor installs the
 * captcha web and chrome clients and turns JavaScript on. It also disables caching, zoom,
 * scrollbars, long clicks and file access, and removes named JavaScript interfaces. Each touch
 * event is logged as the milliseconds since the first touch joined with its pressure, and a second
 * press within 300 ms of the previous one is withheld from the page. The owning code reads the log
 * through getTouchLog and receives errors and durations through the listener.
 */
package cn.zenbedex.captchalib.view;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

import cn.zenbedex.captchalib.sensor.CaptchaChromeClient;
import cn.zenbedex.captchalib.sensor.CaptchaWebViewClient;

public class SecureWebView extends WebView {
    /**
     * List of strings that grows with every touch event for the view's lifetime and is never
     * cleared here.
     */
    private ArrayList touchLog;

    /**
     * Zero means no touch has happened yet; once set it is never reset, so every log entry shares
     * one origin.
     */
    private long firstTouchTime = 0;

    private long lastClickTime = 0;

    private WebViewListener listener;

    public SecureWebView(Context context) {
        super(context);
        initSettings();
    }

    private void initSettings() {
        setWebViewClient(new CaptchaWebViewClient());
        CaptchaChromeClient chromeClient = new CaptchaChromeClient();
        setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(this, chromeClient);

        touchLog = new ArrayList();

        setHorizontalScrollBarEnabled(false);

        setVerticalScrollBarEnabled(false);

        setOverScrollMode(OVER_SCROLL_NEVER);

        setScrollContainer(false);

        setLongClickable(false);

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);

        // Together with LOAD_NO_CACHE, this makes each load fetch from the network rather than
        // reuse stored content.
        webSettings.setAppCacheEnabled(false);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // With overview mode, the page is laid out at its viewport width and scaled to fit the
        // view.
        webSettings.setUseWideViewPort(true);

        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(false);

        webSettings.setDisplayZoomControls(false);

        webSettings.setBuiltInZoomControls(false);

        disableFileAccess(webSettings);
    }

    /**
     * Runs during construction, so file access is off before any page loads.
     */
    private void disableFileAccess(WebSettings webSettings) {
        webSettings.setAllowFileAccess(false);
        removeJavascriptInterface(decodeBase64(""));
        removeJavascriptInterface(decodeBase64(""));
        removeJavascriptInterface(decodeBase64(""));
        webSettings.setAllowFileAccessFromFileURLs(false);
    }

    @Override
    public void destroy() {
        // The interface is removed and JavaScript is turned off before super.destroy, after which
        // the WebView must not be used.
        removeJavascriptInterface(decodeBase64(""));
        getSettings().setJavaScriptEnabled(false);
        super.destroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (firstTouchTime == 0) {
            firstTouchTime = System.currentTimeMillis();
        }
        float pressure = e.getPressure();
        String log = (System.currentTimeMillis() - firstTouchTime)
                + decodeBase64("") + pressure;
        // Logged before the double-press check, so withheld presses still appear in the log.
        touchLog.add(log);
        // Swallow a second ACTION_DOWN that arrives within 300 ms of the previous one.
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            // Presses at 1000, 1200 and 1450 ms: the second comes 200 ms after the first and the
            // third 250 ms after the second, so both are withheld, because the time updates even
            // when a press is dropped.
            if (now - lastClickTime < 300) {
                lastClickTime = now;
                // Returning false marks the event as unconsumed, so the WebView never handles this
                // press.
                return false;
            }
            lastClickTime = now;
        }
        return super.onTouchEvent(e);
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List getTouchLog() {
        return touchLog;
    }

    /**
     * Without a listener, errors and durations are dropped.
     */
    public void notifyError(int code, String message) {
        if (listener != null)
            listener.onError(code, message);
    }

    public void notifyDuration(long duration) {
        if (listener != null)
            listener.onDuration(duration);
    }

    // Decodes a hex string, then undoes a rolling XOR seeded by the given number.
    public static String byteToStr(String str, int ch) {
        try {
            int oi = str.length() / 2;
            byte[] bs = new byte[oi];
            char[] cs = str.toCharArray();
            for (int i = 0; i < oi; i++) {
                bs[i] = (byte) ("".indexOf(cs[i * 2]) << 4 | ""
                        .indexOf(cs[i * 2 + 1]));
            }
            // For example, ch = 0 gives the key byte 75, and the first byte is XORed with 77.
            byte k = (byte) (ch ^ 75);
            bs[0] ^= 77;
            byte t = bs[0];
            for (int i = 1; i < bs.length; i++) {
                byte temp = bs[i];
                bs[i] = (byte) (t ^ bs[i] ^ k);
                t = temp;
            }
            return new String(bs, "");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Base64-decodes the text and XORs it with a repeating key.
    public static String decodeBase64(String text) {
        // Failures return null silently.
        try {
            byte[] arr = Base64.decode(text, Base64.DEFAULT);
            byte[] key = "".getBytes();
            for (int i = 0, oi = arr.length; i < oi; i++) {
                arr[i] = (byte) (arr[i] ^ key[i % key.length]);
            }
            return new String(arr, "");
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Implemented by the owner to receive the errors and durations passed through notifyError and
     * notifyDuration.
     */
    public interface WebViewListener {
        void onError(int code, String message);

        void onDuration(long duration);
    }
}
