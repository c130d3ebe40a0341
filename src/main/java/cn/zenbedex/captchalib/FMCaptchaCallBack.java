package cn.zenbedex.captchalib;

/**
 * The app's captcha result listener.
 */
public interface FMCaptchaCallBack {
    void onReady();

    void onSuccess(String token);

    /**
     * TDBindCaptcha sends code 9000 when the SDK could not be set up.
     */
    void onFailed(int code, String message);
}
