package cn.zenbedex.captchalib;

import android.app.Activity;

import cn.zenbedex.captchalib.data.ErrorCodes;

/**
 * The dialog captcha the app starts: verify() opens the captcha in a dialog and the result comes to the
 * FMCaptchaCallBack. When the SDK can't be set up on this phone, verify() answers onFailed(9000).
 */
public class TDBindCaptcha extends BaseCaptchaVerifier {

    private boolean available;

    public static TDBindCaptcha init(Activity activity, CaptchaConfig config, FMCaptchaCallBack callBack) {
        TDBindCaptcha captcha = new TDBindCaptcha();
        captcha.callback = callBack;
        try {
            captcha.initialize(activity, config, callBack);
            captcha.available = true;
        } catch (RuntimeException e) {
            captcha.available = false;
        }
        return captcha;
    }

    @Override
    public void verify() {
        if (!available) {
            if (callback != null) callback.onFailed(9000, ErrorCodes.getMessage(9000));
            return;
        }
        super.verify();
    }

    /** The dialog variant has no button whose state follows the verification. */
    @Override
    protected void onCaptchaStart() {
    }

    @Override
    protected void resetState() {
    }
}
