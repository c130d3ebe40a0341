/*
 * On success, closes the dialog, calls onCaptchaStart on the session, then hands the result string
 * to the client callback.
 */
package cn.zenbedex.captchalib;

class SuccessNotifier implements Runnable {
    final JsBridgeCallback captchaController;
    final String result;

    SuccessNotifier(JsBridgeCallback jsCallback, String result) {
        this.captchaController = jsCallback;
        this.result = result;
    }

    @Override
    public void run() {
        captchaController.session.dismissDialog();
        captchaController.session.onCaptchaStart();
        // The shared callbackFired flag makes this step do nothing if a failure was already
        // reported.
        if (captchaController.session.callback != null && !captchaController.session.callbackFired) {
            captchaController.session.callbackFired = true;
            captchaController.session.callback.onSuccess(result);
        }
    }
}
