/*
 * Builds a dialog with a cancel text, a confirm text and two tip lines, all drawn bold. Tapping
 * the cancel text dismisses the dialog and then calls the OnBackListener's back. Tapping confirm
 * only dismisses, so the back action belongs to the cancel view.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.util.ViewUtils;

/**
 * 退出支付
 */
public final class PayBackDialog {

    public interface OnBackListener {

        void back();

    }

    public static final class Builder extends DialogBuilder<Builder> {

        private OnBackListener backListener;

        @BindView(R.id.dpb_tv_cancel)
        TextView tv_cancel;
        @BindView(R.id.dpb_tv_confirm)
        TextView tv_confirm;
        @BindView(R.id.dpb_tv_tip1)
        TextView tv_tip1;
        @BindView(R.id.dpb_tv_tip2)
        TextView tv_tip2;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_pay_back);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

            // All four bound fields are used straight after setContentView, so the binding must
            // have filled them by this point.
            ViewUtils.setBold(tv_cancel);
            ViewUtils.setBold(tv_confirm);
            ViewUtils.setBold(tv_tip1);
            ViewUtils.setBold(tv_tip2);
        }

        public Builder setOnBackListener(OnBackListener onClickListener) {
            backListener = onClickListener;
            return this;
        }

        @OnClick(R.id.dpb_tv_cancel)
        protected void setClose() {
            this.dismiss();
            // backListener is called without a null check, so setOnBackListener must be called
            // before the cancel view can be tapped.
            backListener.back();
        }

        @OnClick(R.id.dpb_tv_confirm)
        protected void setConfirm() {
            this.dismiss();
        }

    }
}
