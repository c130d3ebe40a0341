package cn.zenbedex.captchalib.bridge;

import android.webkit.JavascriptInterface;

import cn.zenbedex.captchalib.crypto.ThreadUtil;
import cn.zenbedex.captchalib.view.SecureWebView;

/**
 * The object the captcha page calls: it hands the page's calls to the dialog's callback on the main
 * thread, until destroyed.
 */
public class TDJsBridge {

    public interface Callback {
        void setSource(String source);

        String getSource(String callback);

        void onResult(String json);

        void onClose();
    }

    private SecureWebView webView;
    private Callback callback;

    public TDJsBridge(SecureWebView webView, Callback callback) {
        this.webView = webView;
        this.callback = callback;
    }

    @JavascriptInterface
    public void setSource(final String source) {
        // The local copy keeps a destroy() between the check and the post from nulling the target;
        // the posted call still runs.
        final Callback target = callback;
        if (target != null) ThreadUtil.runOnUiThread(() -> target.setSource(source));
    }

    @JavascriptInterface
    public String getSource(String callbackName) {
        // Answered on the WebView's bridge thread, not the main thread, because the page waits for
        // the returned value.
        return callback == null ? "" : callback.getSource(callbackName);
    }

    @JavascriptInterface
    public void onResult(final String json) {
        final Callback target = callback;
        if (target != null) ThreadUtil.runOnUiThread(() -> target.onResult(json));
    }

    @JavascriptInterface
    public void onClose() {
        final Callback target = callback;
        if (target != null) ThreadUtil.runOnUiThread(target::onClose);
    }

    public void destroy() {
        // After this every page call is dropped, and getSource answers "".
        callback = null;
        webView = null;
    }
}
