/*
 * Shows a wheel picker of refund reasons and reports the one the user settles on. The constructor
 * inflates the layout, which binds wv_option. It then fills the wheel from the caller's list
 * through RefundReasonAdapter and records each wheel selection in selectedReason. Submitting
 * passes that reason to the listener and closes the dialog; cancel and the background only close
 * it.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundReason;
import com.CalleNix.NewCentury.ui.adapter.RefundReasonAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 *   退款原因选择对话框
 */

public final class HotelOrderRefundReasonDialog {

    public interface OnReasonSelectedListener {
        void onReasonSelected(HotelOrderRefundReason.RefundReasonBean reason);
    }

    public static final class Builder extends DialogBuilder<Builder> {
        @BindView(R.id.refund_reason_wv)
        WheelView wv_option;

        OnReasonSelectedListener listener;

        RefundReasonAdapter adapter;
        List<HotelOrderRefundReason.RefundReasonBean> reasons;
        /**
         * Stays null until the wheel reports a selection; the constructor does not seed it from
         * the first item, so until onItemSelected fires, submit only closes the dialog.
         */
        private HotelOrderRefundReason.RefundReasonBean selectedReason;

        public Builder(FragmentActivity activity, List<HotelOrderRefundReason.RefundReasonBean> reasons) {
            super(activity);
            setContentView(R.layout.dialog_hotel_order_refund_reason);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(Gravity.NO_GRAVITY);

            this.reasons = reasons;
            // Non-cyclic, so the wheel stops at the first and last reason instead of wrapping
            // around.
            wv_option.setCyclic(false);
            wv_option.setTextSize(18);
            adapter = new RefundReasonAdapter(reasons);
            wv_option.setAdapter(adapter);
            wv_option.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Reads the constructor's list, the same one given to the adapter, so wheel
                    // position i maps to reason i.
                    selectedReason = reasons.get(index);
                }
            });
        }

        public Builder setListener(OnReasonSelectedListener dialogListener) {
            listener = dialogListener;
            return this;
        }

        @OnClick(R.id.drpe_btn_cancel)
        public void setCancel() {
            dismiss();
        }

        @OnClick(R.id.drpe_btn_submit)
        protected void setSubmit() {
            // With no selection the listener is skipped but the dialog still closes; once a reason
            // has been selected, a listener must have been set.
            if (selectedReason != null) {
                listener.onReasonSelected(selectedReason);
            }
            dismiss();
        }

        @OnClick(R.id.drpe_vi_bg)
        protected void setClose() {
            dismiss();
        }

    }
}
