/*
 * Shows the dialog_vip layout with IOSAnimStyle. Its only action is the close icon, whose tap
 * reaches setClose through the view binding and dismisses the dialog.
 */
package com.CalleNix.NewCentury.ui.dialog;

import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;

public final class VipDialog {

    public static final class Builder extends DialogBuilder<Builder> {

        public Builder(FragmentActivity activity) {
            super(activity);
            setContentView(R.layout.dialog_vip);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);
        }

        @OnClick(R.id.dv_iv_close)
        protected void setClose() {
            dismiss();
        }
    }
}
