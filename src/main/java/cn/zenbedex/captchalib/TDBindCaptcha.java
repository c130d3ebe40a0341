package cn.zenbedex.captchalib;

import android.app.Activity;

import cn.zenbedex.captchalib.crypto.ThreadUtil;
import cn.zenbedex.captchalib.data.ErrorCodes;
import cn.zenbedex.captchalib.view.LoadingDialog;

/**
 * The dialog captcha the app starts: verify() opens the captcha in a dialog and the result comes to the
 * FMCaptchaCallBack. When the SDK can't be set up on this phone, verify() answers onFailed(9000).
 */
public class TDBindCaptcha extends BaseCaptchaVerifier {

    private boolean available;
    private LoadingDialog loading;

    public static TDBindCaptcha init(Activity activity, CaptchaConfig config, FMCaptchaCallBack callBack) {
        TDBindCaptcha captcha = new TDBindCaptcha();
        // Set before initialize, so a failed setup can still answer verify() through onFailed.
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
            // With no callback the failure is not reported at all.
            if (callback != null) callback.onFailed(9000, ErrorCodes.getMessage(9000));
            return;
        }
        super.verify();
    }

    /** The dialog variant has no button whose state follows the verification: its waiting state is the spinning LoadingDialog. */
    @Override
    protected void loadCaptcha() {
        // shown before the load starts: a failure answered at once closes it again
        if (activity != null && !activity.isFinishing()) {
            if (loading == null) loading = new LoadingDialog(activity);
            loading.show();
            loading.startSpin();
        }
        super.loadCaptcha();
    }

    /** The SDK's pass: the spinner closes as on a failure. */
    @Override
    protected void onCaptchaStart() {
        // resetState posts to the UI thread, so this may be called from any thread.
        resetState();
    }

    @Override
    protected void resetState() {
        ThreadUtil.runOnUiThread(() -> {
            // Stays null when no dialog was ever shown, for example when the activity was already
            // finishing.
            if (loading == null) return;
            loading.stopSpin();
            loading.dismiss();
        });
    }
}
