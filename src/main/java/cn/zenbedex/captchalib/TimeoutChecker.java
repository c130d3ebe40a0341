package cn.zenbedex.captchalib;

import cn.zenbedex.captchalib.data.ErrorCodes;
import cn.zenbedex.captchalib.report.EventReporter;

/**
 * If the callback has not fired and the dialog is not shown when this runs,
 * hides the dialog, resets the verifier and reports failure with code 9004.
 */
class TimeoutChecker implements Runnable {

    final BaseCaptchaVerifier session;

    TimeoutChecker(BaseCaptchaVerifier verifier) {
        this.session = verifier;
    }

    @Override
    public void run() {
        if (!session.callbackFired && !session.dialogShown) {
            session.hideDialog(9004);
            session.resetState();

            if (session.callback != null) {
                session.callbackFired = true;
                session.eventTracker.addEvent(
                        EventReporter.TYPE_CODE_8, BaseCaptchaVerifier.decodeBase64Xor(""), Boolean.FALSE
                ).send();
                session.callback.onFailed(9004, ErrorCodes.getMessage(9004));
            }
        }
    }
}
