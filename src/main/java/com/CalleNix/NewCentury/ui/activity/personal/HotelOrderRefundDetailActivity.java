package com.CalleNix.NewCentury.ui.activity.personal;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundDetail;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundDetailItem;
import com.CalleNix.NewCentury.data.req.TradeDetailReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.order.HotelOrderRefundAdapter;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 退款进度：申请、处理中、完成三步，及每一步的记录（extra "tradeNo"）。
 */
public class HotelOrderRefundDetailActivity extends BaseActivity {

    TextView noTv;
    TextView mobileTv;
    RecyclerView recyclerView;
    ImageView stateLine1;
    ImageView stateIv2;
    TextView stateTv2;
    ImageView stateLine2;
    ImageView stateIv3;
    TextView stateTv3;
    TextView applyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_refund_detail;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.hord_back).setOnClickListener(v -> finish());
        TradeDetailReq req = new TradeDetailReq();
        req.setTradeNo(getIntent().getStringExtra("tradeNo"));
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/trade/getRefundData", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                show(DataHandler.getBean(responseData.getData(), HotelOrderRefundDetail.class));
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void show(HotelOrderRefundDetail detail) {
        noTv.setText(detail.getTradeNo());
        mobileTv.setText(detail.getContactMobile());
        int active = ColorUtils.getColor(R.color.colorOrange), idle = ColorUtils.getColor(R.color.colorGrey9);
        stateLine1.setImageResource(detail.getRefundState() >= 2 ? R.drawable.icon_check_orange_on : R.drawable.icon_check_orange_off);
        stateIv2.setImageResource(detail.getRefundState() >= 2 ? R.drawable.icon_check_orange_on : R.drawable.icon_check_orange_off);
        stateTv2.setTextColor(detail.getRefundState() >= 2 ? active : idle);
        stateLine2.setImageResource(detail.getRefundState() >= 3 ? R.drawable.icon_check_orange_on : R.drawable.icon_check_orange_off);
        stateIv3.setImageResource(detail.getRefundState() >= 3 ? R.drawable.icon_check_orange_on : R.drawable.icon_check_orange_off);
        stateTv3.setTextColor(detail.getRefundState() >= 3 ? active : idle);
        // The newest step stands out: larger and orange; the earlier ones are grey.
        for (int i = 0; i < detail.getItems().size(); i++) {
            HotelOrderRefundDetailItem item = detail.getItems().get(i);
            item.setColor(i == 0 ? active : idle);
            item.setStateTextSize(i == 0 ? 16 : 14);
        }
        // A refused refund can be applied for again.
        boolean refused = !detail.getItems().isEmpty() && detail.getItems().get(0).getRefuseReason() != null;
        com.CalleNix.NewCentury.util.ViewUtils.setVisible(applyTv, refused);
        applyTv.setOnClickListener(v -> {
            android.content.Intent intent = new android.content.Intent(this, HotelOrderApplyRefundActivity.class);
            intent.putExtra("tradeNo", detail.getTradeNo());
            startActivity(intent);
            // This screen closes, so after reapplying, back skips the stale progress.
            finish();
        });
        HotelOrderRefundAdapter adapter = new HotelOrderRefundAdapter(this, detail);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setItems(detail.getItems());
    }
}
