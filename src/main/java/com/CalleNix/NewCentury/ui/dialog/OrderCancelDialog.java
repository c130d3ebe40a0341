/*
 * Builds the order-cancellation dialog. loadCancelInfo stores the trade number, fetches the
 * cancellation terms and fills the cancel text based on the pay way and the refund flag. Confirm
 * dismisses the dialog and, if a trade number is stored, posts the cancel and tells the
 * OnCancelListener on success. Close only dismisses. Server errors from either request are shown
 * as a short toast.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.data.req.TradeDetailReq;
import com.CalleNix.NewCentury.data.res.OrderCancelRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 订单取消
 */
public final class OrderCancelDialog {

    public interface OnCancelListener {

        void onCancelled();

    }

    public static final class Builder extends DialogBuilder<Builder> {

        /**
         * Set by loadCancelInfo and read by setConfirm. While it is null or empty, confirm
         * dismisses the dialog without sending any request.
         */
        String tradeNo;
        private OnCancelListener cancelListener;

        @BindView(R.id.doc_tv_title)
        TextView tv_title;
        @BindView(R.id.doc_tv_cancel)
        TextView tv_cancel;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_order_cancel);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

            // tv_title is read right after setContentView, so the binding must have filled the
            // field by this point.
            ViewUtils.setBold(tv_title);
        }

        public Builder loadCancelInfo(String tradeNo) {
            this.tradeNo = tradeNo;

            TradeDetailReq tradeDetailReq = new TradeDetailReq();
            tradeDetailReq.setTradeNo(tradeNo);

            ApiClient apiClient = new ApiClient(this.getContext());
            apiClient.post("https://api-center.example/gw-rest/api/trade/toCancel", tradeDetailReq, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    // When getBean yields null, the cancel text keeps whatever the layout gave it.
                    OrderCancelRes orderCancelRes = DataHandler.getBean(responseData.getData(), OrderCancelRes.class);
                    if (null != orderCancelRes) {
                        Double serviceFee = new Double(orderCancelRes.getServiceFee());
                        Double refundAmount = new Double(orderCancelRes.getRefundAmount());

                        // Pay way is checked before the refund flag. WAITPAY and AFTERPAYMENT each
                        // get a fixed string resource, and only other pay ways reach the refund
                        // branch. If isIfRefund is false there, the text is left unchanged.
                        if (orderCancelRes.getTradePayWay().equals("WAITPAY")){
                            tv_cancel.setText(getResources().getString(R.string.order_cancel_WAITPAY));
                        }else if (orderCancelRes.getTradePayWay().equals("AFTERPAYMENT")){//后付
                            tv_cancel.setText(getResources().getString(R.string.order_cancel_AFTERPAYMENT));
                        }else if (orderCancelRes.isIfRefund()){
                            String backMoney;
                            // compareTo against zero picks the free-cancel wording. A fee of 0.0
                            // with a refund of 200.0 gives the free text quoting 200.0, while a
                            // fee of 15.0 quotes both 15.0 and 200.0. Amounts print through
                            // Double's toString, so 200 shows as 200.0.
                            if(serviceFee.compareTo(new Double(0))==0){
                                backMoney="• 此单取消可免费取消，退款金额"+refundAmount+"元将原路返还；\n";
                            }else{
                                backMoney="• 此单取消将收取"+serviceFee+"元手续费，退款金额"+refundAmount+"元将原路返还；\n";
                            }
                            tv_cancel.setText("• 预订时抵扣房费的积分将全部返还；\n"+
                                    "• 预订时已核销的优惠券恕不返还；\n"
                                    +backMoney+
                                    "• 因支付方式不同，不同支付渠道退款周期会有所差异，请耐心等待，如有疑问可致电示例酒店客服中心0000-0000咨询；\n"+
                                    "• 订单一旦取消将不可恢复，您可至官网首页重新预订。");
                        }
                    }
                }

                @Override
                public void onError2(ResponseData responseData) {
                    ToastUtils.showShort(responseData.getMsg());
                }
            });


            return this;
        }

        public Builder setOnCancelListener(OnCancelListener onClickListener) {
            cancelListener = onClickListener;
            return this;
        }

        @OnClick(R.id.doc_iv_close)
        protected void setClose() {

            this.dismiss();
        }

        @OnClick(R.id.doc_btn_confirm)
        protected void setConfirm() {
            // The dialog is dismissed before the cancel request goes out, so the user sees the
            // result only through the listener or the error toast.
            this.dismiss();

            if(!StringUtils.isEmpty(tradeNo)){
                TradeDetailReq tradeDetailReq = new TradeDetailReq();
                tradeDetailReq.setTradeNo(tradeNo);

                ApiClient apiClient = new ApiClient(this.getContext());
                apiClient.post("https://api-center.example/gw-rest/api/trade/cancel", tradeDetailReq, new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // cancelListener is called without a null check, so setOnCancelListener
                        // must be called before a confirmed cancel can succeed.
                        cancelListener.onCancelled();
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
            }

        }

    }
}
