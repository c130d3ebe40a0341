/*
 * Builds a two-button confirmation dialog whose content, cancel and confirm texts are set through
 * chained setters. Each button first calls the matching CommonDialogListener method and then
 * dismisses. The listener must therefore be set with setDialogListener before the user can tap
 * either button.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;

public final class CommonDialog {

    public interface CommonDialogListener {

        void cancel();

        void onConfirm();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        CommonDialogListener listener;

        @BindView(R.id.dc_tv_cancel)
        TextView tv_cancel;

        @BindView(R.id.dc_tv_confirm)
        TextView tv_confirm;

        @BindView(R.id.dc_tv_content)
        TextView tv_content;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_commom);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

        }

        /**
         * The parameter is named title but sets the cancel button's text; like the other setters,
         * it returns this for chaining.
         */
        public Builder setCancelText(CharSequence title) {
            tv_cancel.setText(title);
            return this;
        }

        public Builder setConfirmText(CharSequence title) {
            tv_confirm.setText(title);
            return this;
        }

        public Builder setContentText(CharSequence title) {
            tv_content.setText(title);
            return this;
        }

        public Builder setDialogListener(CommonDialogListener dialogListener) {
            this.listener = dialogListener;
            return this;
        }

        @OnClick({R.id.dc_tv_cancel})
        protected void setClose() {
            // The listener runs while the dialog is still showing, and dismissal follows it.
            listener.cancel();
            dismiss();
        }

        @OnClick({R.id.dc_tv_confirm})
        protected void setSubmit() {
            // Same order as setClose: notify the listener first, then dismiss.
            listener.onConfirm();
            dismiss();
        }
    }
}
