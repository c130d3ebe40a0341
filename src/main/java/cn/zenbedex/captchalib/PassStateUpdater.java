/*
 * Shows the passed state on the captcha view: it stops loading and sets the pass text, text color
 * and check icon.
 */
package cn.zenbedex.captchalib;

/**
 * PASS状态刷新
 */
class PassStateUpdater implements Runnable {
    final TDUnbindCaptcha captcha;

    PassStateUpdater(TDUnbindCaptcha ctrl) {
        this.captcha=ctrl;
    }

    @Override
    public void run() {
        captcha.unbindView.stopLoading();
        captcha.unbindView.setText(R.string.td_pass);
        captcha.unbindView.setTextColor(captcha.context.getApplicationContext().getApplicationContext()
                .getResources().getColor(R.color.td_text));
        captcha.unbindView.setIcon(R.drawable.td_checkok);
        // Clearing the listener and the clickable flag stops a passed captcha from being clicked
        // again.
        captcha.unbindView.setOnClickListener(null);
        captcha.unbindView.setClickable(false);
    }
}
