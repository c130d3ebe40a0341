package cn.zenbedex.captchalib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenbedex.captchalib.crypto.ThreadUtil;
import cn.zenbedex.captchalib.view.FlipAnimation;

/**
 * The button captcha: a "tap to verify" button that opens the captcha and then shows the outcome
 * (passed, too many tries, network error, unknown) on itself.
 */
public class TDUnbindCaptcha extends BaseCaptchaVerifier {

    Context context;
    UnbindView unbindView;

    public static TDUnbindCaptcha init(Activity activity, CaptchaConfig config, FMCaptchaCallBack callBack) {
        final TDUnbindCaptcha captcha = new TDUnbindCaptcha();
        // The context is the activity passed to init.
        captcha.context = activity;
        captcha.unbindView = new UnbindView(activity);
        // callBack is called without a null check. On the main thread the button shows the error
        // before the app's onFailed runs; from another thread it may show after.
        captcha.initialize(activity, config, new FMCaptchaCallBack() {
            @Override
            public void onReady() {
                callBack.onReady();
            }

            @Override
            public void onSuccess(String token) {
                callBack.onSuccess(token);
            }

            @Override
            public void onFailed(int code, String message) {
                ThreadUtil.runOnUiThread(new ErrorStateUpdater(captcha, code));
                callBack.onFailed(code, message);
            }
        });
        // Each tap starts the loading look and a new verify; nothing here blocks taps while one is
        // running.
        captcha.unbindView.setOnClickListener(v -> {
            captcha.unbindView.startLoading();
            captcha.verify();
        });
        return captcha;
    }

    /** The button to put in the host's layout. */
    public View getView() {
        return unbindView;
    }

    @Override
    protected void onCaptchaStart() {
        // The pass shows its state on the button from whatever thread it arrives on.
        ThreadUtil.runOnUiThread(new PassStateUpdater(this));
    }

    @Override
    protected void resetState() {
        // A reset shows the same button state as failure code 1001.
        ThreadUtil.runOnUiThread(new ErrorStateUpdater(this, 1001));
    }

    static class UnbindView extends LinearLayout {
        final ImageView icon;
        final TextView text;

        UnbindView(Context context) {
            super(context);
            // Inflating into this layout makes the inflated views its children, so the ids are
            // found on this button.
            LayoutInflater.from(context).inflate(R.layout.buttonview, this, true);
            icon = findViewById(R.id.unbindimage);
            text = findViewById(R.id.unbindtext);
        }

        void startLoading() {
            icon.setImageResource(R.drawable.td_loading);
            icon.startAnimation(new FlipAnimation());  // the loading icon turns until the verification ends
            setBackgroundResource(R.drawable.button_using);
        }

        void stopLoading() {
            // Only the animation and background change back; the icon and text stay until set
            // again.
            icon.clearAnimation();
            setBackgroundResource(R.drawable.button_normal);
        }

        void setText(int resId) {
            text.setText(resId);
        }

        void setTextColor(int color) {
            text.setTextColor(color);
        }

        void setIcon(int resId) {
            icon.setImageResource(resId);
        }
    }
}
