/*
 * Keeps one lazily built wait dialog. show creates it on first use, skips finishing activities and
 * dialogs already showing, and reports each display to VdsAgent; dismiss closes it only while it
 * is showing.
 */
package com.CalleNix.NewCentury.util2;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.ui.dialog.WaitDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * @description 加载弹窗管理类
 */
public final class WaitDialogManager {

    private BaseDialog dialog;

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The dialog is bound to the first activity passed, and later calls reuse it.
        if (dialog == null) {
            dialog = new WaitDialog.Builder(activity)
                    .create();
        }
        if (!dialog.isShowing()) {
            dialog.show();
            VdsAgent.showDialog((Dialog) dialog);
        }

    }
}
