/*
 * Reports a cancel of the captcha dialog to the dialog's listener as error 1001 with the message
 * ErrorCodes maps to it, and does nothing when no listener is set.
 */
package cn.zenbedex.captchalib.view;

import android.content.DialogInterface;

import cn.zenbedex.captchalib.data.ErrorCodes;

class CaptchaCancelListener implements DialogInterface.OnCancelListener {
    final CaptchaDialog dialog;

    CaptchaCancelListener(CaptchaDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            dialog.listener.onError(1001, ErrorCodes.getMessage(1001));
        }
    }
}
