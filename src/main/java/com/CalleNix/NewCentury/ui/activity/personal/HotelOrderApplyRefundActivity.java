package com.CalleNix.NewCentury.ui.activity.personal;

import android.widget.EditText;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundReason;
import com.CalleNix.NewCentury.data.req.TradeDetailReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.dialog.HotelOrderRefundReasonDialog;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 申请退款：联系人、电话与退款原因（extra "tradeNo"）。
 */
public class HotelOrderApplyRefundActivity extends BaseActivity {

    EditText nameEt;
    EditText mobileEt;
    TextView reasonTv;
    TextView applyTv;

    String tradeNo;
    HotelOrderRefundReason refundReason;
    HotelOrderRefundReason.RefundReasonBean reason;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_apply_refund;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The same tradeNo keys both the prefill request and the submit.
        tradeNo = getIntent().getStringExtra("tradeNo");
        findViewById(R.id.hoar_back).setOnClickListener(v -> finish());
        TradeDetailReq req = new TradeDetailReq();
        req.setTradeNo(tradeNo);
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/trade/getApplyRefundData", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The reply prefills the contact fields and holds the reason list for the dialog.
                // Edits made before it arrives are overwritten.
                refundReason = DataHandler.getBean(responseData.getData(), HotelOrderRefundReason.class);
                nameEt.setText(refundReason.getContactName());
                mobileEt.setText(refundReason.getContactMobile());
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
        reasonTv.setOnClickListener(v -> {
            // Until the refund data loads, or if it failed, tapping the reason does nothing.
            if (refundReason == null) return;
            new HotelOrderRefundReasonDialog.Builder(this, refundReason.getReasons()).setListener(bean -> {
                reason = bean;
                reasonTv.setText(bean.getName());
            }).show();
        });
        applyTv.setOnClickListener(v -> apply());
    }

    /**
     * The name and a chosen reason are required. The mobile is not checked and is sent trimmed,
     * even if empty.
     */
    void apply() {
        if (nameEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showShort(getString(R.string.toast_input_name));
            return;
        }
        if (reason == null) {
            ToastUtils.showShort("请选择退款原因");
            return;
        }
        TradeDetailReq req = new TradeDetailReq();
        req.setTradeNo(tradeNo);
        req.setContactName(nameEt.getText().toString().trim());
        req.setContactMobile(mobileEt.getText().toString().trim());
        req.setReasonId(reason.getId());
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/trade/toApplyRefund", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                ToastUtils.showShort("退款申请已提交");
                // Lets a caller that started this for a result refresh the order.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
