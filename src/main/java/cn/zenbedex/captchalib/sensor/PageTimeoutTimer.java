/*
 * Runs the load countdown started by CaptchaWebViewClient. When it ends, it reports only if the
 * client's flags show neither a finished page nor an error.
 */
package cn.zenbedex.captchalib.sensor;

import android.os.CountDownTimer;
import android.webkit.WebView;

import cn.zenbedex.captchalib.crypto.ConsoleLogger;
import cn.zenbedex.captchalib.data.ErrorCodes;
import cn.zenbedex.captchalib.view.SecureWebView;

/**
 * Timeout timer started when WebView page begins loading.
 * Fires onFinish after TIMEOUT_MS if page has not finished loading.
 */
class PageTimeoutTimer extends CountDownTimer {

    final CaptchaWebViewClient client;
    final WebView webView;

    PageTimeoutTimer(CaptchaWebViewClient client, long millisInFuture, long countDownInterval, WebView webView) {
        super(millisInFuture, countDownInterval);
        this.client = client;
        this.webView = webView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // no-op
    }

    @Override
    public void onFinish() {
        // Both flags stay false only when no finish or error arrived within the countdown.
        if (!client.pageFinished && !client.errorOccurred) {
            ConsoleLogger.log(CaptchaWebViewClient.decodeHexXor("", 21));
            // Destroys the view and then reports code 3003, which needs the view to be a
            // SecureWebView.
            if (webView != null) {
                webView.destroy();
                ((SecureWebView) webView).notifyError(3003, ErrorCodes.getMessage(3003));
            }
        }
    }
}
