/*
 * Base for screens that need device fingerprinting and a captcha from the FMAgent and
 * TDBindCaptcha libraries. initViews picks the sandbox or production environment, starts FMAgent,
 * which reports a device blackbox through its callback, and builds the captcha with its own
 * callback. Subclasses read the protected string fields once those callbacks have fired, and
 * implement onVerified to continue after the captcha passes.
 */
package com.CalleNix.NewCentury.base;

import android.util.Log;

import com.CalleNix.NewCentury.AppConfig;

import cn.zenbedex.android.shell.FMAgent;
import cn.zenbedex.android.shell.inter.FMCallback;
import cn.zenbedex.captchalib.CaptchaConfig;
import cn.zenbedex.captchalib.FMCaptchaCallBack;
import cn.zenbedex.captchalib.TDBindCaptcha;

public abstract class BaseZenbeDexActivity extends BaseActivity {
    protected String logTag = BaseZenbeDexActivity.class.getName();

    protected TDBindCaptcha captcha;
    protected String environment;

    /**
     * Token fields start as empty strings rather than null, so they can be read before any
     * callback has filled them.
     */
    protected String blackBox = "";
    protected String validateToken = "";
    protected String checkCodeToken = "";
    protected String captchaResult = "";

    @Override
    protected void initViews() {
        // A build status of 0 selects the sandbox environment, and any other value selects
        // production.
        if (AppConfig.BUILD_STATUS.equals(0)) {
            environment = FMAgent.ENV_SANDBOX;
        } else {
            environment = FMAgent.ENV_PRODUCTION;
        }

        //first, get the deviceinfo
        FMAgent.initWithCallback(this, environment, new FMCallback() {

            @Override
            public void onEvent(String blackbox) {
                Log.i(logTag, "onEvent: " + blackbox);
                // Only this callback sets blackBox, so it stays empty until the agent reports.
                blackBox = blackbox;
            }
        });

        //init and add the captcha
        CaptchaConfig captchaConfig = new CaptchaConfig.Builder()
                .appName("YOUR_APP_NAME")
                .partnerCode("YOUR_PARTNER_CODE")
                .tapToClose(true)
                .openLog(true)
                .timeOut(6000)
                .setLanguage(1)
                .build();

        // Only success is passed on: validateToken receives the captcha result before onVerified() runs,
        // and a failure is only logged.
        captcha = TDBindCaptcha.init(this, captchaConfig,
                new FMCaptchaCallBack() {

                    @Override
                    public void onReady() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        Log.i(logTag, "onSuccess: " + result);
                        validateToken = result;
                        onVerified();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        Log.i(logTag, "onFailed: " + code + " ," + message);
                    }
                });
    }

    /**
     * Called from the captcha success callback, with validateToken already holding the result.
     */
    protected abstract void onVerified();
}
