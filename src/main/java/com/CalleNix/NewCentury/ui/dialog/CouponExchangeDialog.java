/*
 * Builds a dialog where the user types a redeem code and submits it to the redeem endpoint through
 * ApiClient. Empty input shows a hint toast and sends nothing. Otherwise the code is sent in a
 * CouponExchangeReq, and the server's message is shown as a long toast. A success response, or an
 * error whose code is 11102, dismisses the dialog and calls OnExchangeListener.onSuccess; any
 * other error leaves the dialog open so the code can be corrected.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.data.req.CouponExchangeReq;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.net.ResponseData;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

public final class CouponExchangeDialog {

    public interface OnExchangeListener {
        void onSuccess();
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        @BindView(R.id.dce_et_input)
        EditText et_input;

        /**
         * Must be set with setListener before a redeem can complete, because both completion paths
         * call it.
         */
        OnExchangeListener listener;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_coupon_exchange);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

        }

        public Builder setListener(OnExchangeListener onClickListener) {
            listener = onClickListener;
            return this;
        }

        @OnClick({R.id.dce_btn_clear})
        protected void setClear() {
            et_input.setText("");
        }

        @OnClick({R.id.dce_btn_close})
        protected void setClose() {
            dismiss();
        }

        @OnClick({R.id.dce_btn_exchange})
        protected void setSubmit() {
            // The raw input is sent as the code; StringUtils.isEmpty decides whether it counts as empty.
            String text = et_input.getText().toString();
            if (StringUtils.isEmpty(text)) {
                ToastUtils.showShort(getString(R.string.coupon_hint));
            } else {
                CouponExchangeReq req = new CouponExchangeReq();
                req.setCode(text);
                // A new client is created for each submit, bound to the dialog's context.
                ApiClient client = new ApiClient(getContext());
                client.post("https://api-center.booking.example/gw-rest/api/redeemCode/redeem", req, new ApiClient.ResponseCallback() {
                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showLong(responseData.getMsg());
                        // The returned code is compared with equals against the boxed 11102; on a
                        // match, the error is handled the same way as onSuccess below, after its
                        // message has been shown.
                        if(responseData.getCode().equals(11102)){
                            dismiss();
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseData responseData) {
                        ToastUtils.showLong(responseData.getMsg());
                        // Dismiss comes before the listener call, in the same order as the
                        // matching error branch above.
                        dismiss();
                        listener.onSuccess();

                    }
                });
            }
        }
    }
}
