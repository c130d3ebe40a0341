/*
 * Relays captcha dialog events to a verifier. Error, dismiss and result events are posted to the
 * UI thread as runnables. Finish, source and tick events act directly on the verifier's session
 * state. onFinished marks success, getSource marks the session finished and serializes it only
 * when the session is cancelled, and onTick posts the elapsed time with session info
 * asynchronously.
 */
package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.crypto.CryptoUtils;
import cn.zenbedex.captchalib.crypto.ThreadUtil;
import cn.zenbedex.captchalib.config.CaptchaConfig;
import cn.zenbedex.captchalib.report.EventReporter;
import cn.zenbedex.captchalib.net.HttpUtil;
import cn.zenbedex.captchalib.view.CaptchaDialog;

import java.util.Map;

/**
 * Receives the CaptchaDialog listener events for the verifier; error,
 * dismiss and success events are handled on the UI thread.
 */
class JsBridgeCallback implements CaptchaDialog.CaptchaListener {

    final BaseCaptchaVerifier session;

    JsBridgeCallback(BaseCaptchaVerifier verifier) {
        this.session = verifier;
    }

    @Override
    public void onFinished() {
        session.eventTracker.addEvent(
                EventReporter.TYPE_CODE_4, BaseCaptchaVerifier.decodeBase64Xor(""), Boolean.TRUE
        );
        session.session.setSuccess(true);
        // Refreshes only when the session is cancelled and getSource has not yet marked it
        // finished.
        if (session.session.isCancelled() && !session.session.isFinished()) {
            session.refreshDialog();
        }
    }

    @Override
    public void onError(int code, String message) {
        ThreadUtil.runOnUiThread(new FailureNotifier(this, code, message));
    }

    @Override
    public void onDismiss() {
        ThreadUtil.runOnUiThread(new InitRunnable(this));
    }

    @Override
    public String getSource() {
        // Without cancellation it returns an empty string and leaves the state unchanged.
        if (!session.session.isCancelled()) {
            return "";
        }
        session.session.setFinished(true);
        return session.session.serialize();
    }

    @Override
    public void onResult(String assertResult) {
        ThreadUtil.runOnUiThread(new SuccessNotifier(this, assertResult));
    }

    @Override
    public void onTick(long elapsed) {
        Map<String, String> params = CryptoUtils.buildInfoMap(session.session);
        params.put(BaseCaptchaVerifier.decodeHexXor("", 123), "" + elapsed);
        HttpUtil.postAsync(CaptchaConfig.getToken(), params, null);
    }
}
