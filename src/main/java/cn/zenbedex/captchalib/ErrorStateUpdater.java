/*
 * Refreshes the captcha view after a failed check. It stops the loading state, then picks the
 * label and icon from the error code. Codes 1001 and 2114 restore the clickable prompt; every
 * other code shows a failure icon.
 */
package cn.zenbedex.captchalib;

/**
 * 出错状态刷新
 */
class ErrorStateUpdater implements Runnable {
    final TDUnbindCaptcha captcha;
    final int code;

    ErrorStateUpdater(TDUnbindCaptcha ctrl, int code) {
        this.captcha = ctrl;
        this.code = code;
    }

    @Override
    public void run() {
        // Loading stops first so the spinner never stays behind any of the texts set below.
        captcha.unbindView.stopLoading();
        switch (code) {
            case 2112: {
                captcha.unbindView.setText(R.string.td_try2much);
                captcha.unbindView.setIcon(R.drawable.td_remove);
                break;
            }
            case 2111: {
                captcha.unbindView.setText(R.string.td_network_error);
                captcha.unbindView.setIcon(R.drawable.td_remove);
                break;
            }
            case 1001:
            case 2114: {
                // Only this branch resets the text color, putting the source color back when the
                // view returns to the prompt.
                captcha.unbindView.setTextColor(captcha.context.getApplicationContext().getApplicationContext().getResources().getColor(R.color.td_src_text));
                captcha.unbindView.setText(R.string.td_click);
                captcha.unbindView.setIcon(R.drawable.td_icon);
                break;
            }
            default: {
                captcha.unbindView.setText(R.string.td_unknow);
                captcha.unbindView.setIcon(R.drawable.td_remove);
            }
        }
    }
}
