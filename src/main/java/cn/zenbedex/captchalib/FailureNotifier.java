/*
 * Closes the captcha dialog after a failure, reports a failure event carrying the error code, then
 * tells the client callback once.
 */
package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.report.EventReporter;

class FailureNotifier implements Runnable {
    final JsBridgeCallback owner;
    final int code;
    final String message;

    FailureNotifier(JsBridgeCallback jsCallback, int errorCode, String errorMsg) {
        this.owner = jsCallback;
        this.code = errorCode;
        this.message = errorMsg;
    }

    @Override
    public void run() {
        owner.session.resetState();
        owner.session.dismissDialog();
        owner.session.hideDialog(code);
        // Codes 1001 and 2114 are reported with TRUE and every other code with FALSE; in both
        // cases the code is appended to a decoded label.
        switch (code) {
            case 2114:
            case 1001: {
                owner.session.eventTracker.addEvent(EventReporter.TYPE_CODE_8, BaseCaptchaVerifier.decodeHexXor("", 60) + code, Boolean.TRUE).send();
                break;
            }
            default: {
                owner.session.eventTracker.addEvent(EventReporter.TYPE_CODE_8, BaseCaptchaVerifier.decodeBase64Xor("") + code, Boolean.FALSE).send();
            }
        }
        // callbackFired is shared with SuccessNotifier, so only the first of success or failure
        // reaches the callback.
        if (owner.session.callback != null && !owner.session.callbackFired) {
            owner.session.callbackFired = true;
            owner.session.callback.onFailed(code, message);
        }
    }
}
