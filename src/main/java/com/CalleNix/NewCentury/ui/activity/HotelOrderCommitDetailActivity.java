package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.data.bean.OrderOperate;
import com.CalleNix.NewCentury.data.req.TradeDetailReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderApplyRefundActivity;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderRefundDetailActivity;
import com.CalleNix.NewCentury.ui.adapter.RoomDetailDiscountAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomDetailPriceAdapter;
import com.CalleNix.NewCentury.ui.bean.OrderDetailDiscount;
import com.CalleNix.NewCentury.ui.bean.OrderDetailPrice;
import com.CalleNix.NewCentury.ui.dialog.OrderCancelDialog;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.IntentUtils;
import com.CalleNix.NewCentury.util.OrderStatusUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 订单详情（extra "tradeNo"）：状态、酒店、入离日期、房型、金额与联系人，以及订单当前可做的操作。
 */
public class HotelOrderCommitDetailActivity extends BaseActivity {

    /**
     * Read once from the extra "tradeNo". Every request here and every follow-up screen is keyed
     * by it, not by the loaded order's own number.
     */
    String tradeNo;
    /**
     * Null until the first detail response arrives. The call and map buttons check for that.
     * Operation buttons exist only after show() has run with a loaded order.
     */
    OrderDetailBean order;
    RoomDetailPriceAdapter priceAdapter;
    RoomDetailDiscountAdapter discountAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_commit_detail;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        tradeNo = getIntent().getStringExtra("tradeNo");
        findViewById(R.id.hocd_back).setOnClickListener(v -> finish());
        findViewById(R.id.hocd_tv_call).setOnClickListener(v -> {
            if (order != null) IntentUtils.showCallDialog(this, order.getHotelPhone());
        });
        findViewById(R.id.hocd_tv_map).setOnClickListener(v -> {
            if (order != null) IntentUtils.openMapApp(order.getHotelAddress());
        });
        findViewById(R.id.hocd_tv_rules).setOnClickListener(v -> startActivity(new Intent(this, HotelOrderRulesActivity.class)));
        priceAdapter = new RoomDetailPriceAdapter(this);
        ((RecyclerView) findViewById(R.id.hocd_rv_price)).setAdapter(priceAdapter);
        discountAdapter = new RoomDetailDiscountAdapter(this);
        ((RecyclerView) findViewById(R.id.hocd_rv_discount)).setAdapter(discountAdapter);
        load();
    }

    /**
     * Reloads whenever the screen comes back into view, so the state, price and offered operations
     * follow whatever was done on the screens opened from here.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    /**
     * On success the order is replaced and the whole screen redrawn. On failure only a toast
     * shows, and any order already shown stays.
     */
    void load() {
        TradeDetailReq req = new TradeDetailReq();
        req.setTradeNo(tradeNo);
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/trade/detail", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                order = DataHandler.getBean(responseData.getData(), OrderDetailBean.class);
                show();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void text(int id, CharSequence value) {
        ((TextView) findViewById(id)).setText(value);
    }

    /**
     * Expects a non-null order. It runs again on every reload, so each list and the button row is
     * rebuilt from scratch rather than appended to.
     */
    void show() {
        text(R.id.hocd_tv_state, order.getTradeStateName());
        text(R.id.hocd_tv_state_msg, OrderStatusUtils.getStatusMessage(order, this));
        ((ImageView) findViewById(R.id.hocd_iv_state)).setImageResource(OrderStatusUtils.getStatusIcon(order));
        text(R.id.hocd_tv_hotel, order.getHotelName());
        text(R.id.hocd_tv_address, order.getHotelAddress());
        text(R.id.hocd_tv_date, order.getArrDate() + " - " + order.getDepDate() + "  共" + order.getNights() + "晚");
        text(R.id.hocd_tv_room, order.getRoomTypeName() + " " + order.getRoomNum() + "间");
        List<OrderDetailPrice> nights = new ArrayList<>();  // each night's price of a room, then the discounts, above the total
        if (order.getRoomTradeDetails() != null) for (OrderDetailBean.RoomTradeDetailsBean night : order.getRoomTradeDetails()) {
            // The cast drops the fraction of a night's price, so 299.5 becomes 299.
            OrderDetailPrice line = new OrderDetailPrice(night.getDate(), (int) night.getPrice(), order.getRoomNum());
            line.setTradeType(order.getTradeType());
            line.setArrTime(order.getArrTime());
            line.setDepTime(order.getDepTime());
            line.setStayTime(order.getStayTime());
            nights.add(line);
        }
        priceAdapter.setItems(nights);
        List<OrderDetailDiscount> discounts = new ArrayList<>();
        String[] names = {"优惠活动", "优惠券", "积分抵扣"};
        double[] amounts = {order.getActivityDiscount(), order.getCouponPrice(), order.getPointsPrice()};
        for (int i = 0; i < names.length; i++) {
            // Zero or negative amounts get no row, so an order with no discounts shows an empty
            // discount list.
            if (amounts[i] <= 0) continue;
            OrderDetailDiscount discount = new OrderDetailDiscount();
            discount.setName(names[i]);
            discount.setPrice(amounts[i]);
            discounts.add(discount);
        }
        discountAdapter.setItems(discounts);
        // Rounded half-up to two places before trimming, so 88.125 becomes 88.13.
        text(R.id.hocd_tv_price, "¥" + FormatUtil.trimTrailingZeros(BigDecimal.valueOf(order.getPriceTotal()).setScale(2, java.math.RoundingMode.HALF_UP)));
        text(R.id.hocd_tv_guest, order.getGuestName() + " " + order.getGuestMobile());
        text(R.id.hocd_tv_trade_no, "订单号：" + order.getTradeNo());
        LinearLayout operates = findViewById(R.id.hocd_ll_operates);
        // Without clearing, each reload would add another set of buttons.
        operates.removeAllViews();
        // This return comes last, so everything above is already filled when the order offers no
        // operations.
        if (order.getOrderOperates() == null) return;
        for (OrderOperate operate : order.getOrderOperates()) {
            TextView button = new TextView(this);
            button.setText(operate.getDesc());
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 16, 24, 16);
            button.setBackgroundResource(R.drawable.btn_golden_enable);
            button.setOnClickListener(v -> operate(operate));
            operates.addView(button);
        }
    }

    /**
     * Opens a screen with the trade number, the room type, the stay dates and the room numbers as
     * extras. The order is non-null here because this is reached only from operation buttons.
     */
    void start(Class<?> screen) {
        Intent intent = new Intent(this, screen);
        intent.putExtra("tradeNo", tradeNo);
        intent.putExtra("roomType", order.getRoomType());
        intent.putExtra("arrDate", order.getArrDate());
        intent.putExtra("depDate", order.getDepDate());
        intent.putExtra("rooomNos", order.getRoomNos());
        startActivity(intent);
    }

    /**
     * Dispatches on the operation name the server sends. A name not listed opens the operation's
     * api address in a web page when it has one, and does nothing otherwise.
     */
    void operate(OrderOperate operate) {
        switch (operate.getName()) {
            case "pay":
                Intent intent = new Intent(this, HotelOrderPayActivity.class);
                intent.putExtra("tradeNo", tradeNo);
                intent.putExtra("orderBean", order);
                intent.putExtra("operate", operate);
                intent.putExtra("back_to_main", false);
                startActivity(intent);
                break;
            case "toCancel":
                // A completed cancel reloads this screen so it shows the new state and operations.
                new OrderCancelDialog.Builder(this).loadCancelInfo(tradeNo).setOnCancelListener(this::load).show();
                break;
            case "del":
                TradeDetailReq req = new TradeDetailReq();
                req.setTradeNo(tradeNo);
                new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/trade/del", req, new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        // A deleted order has nothing left to show, so the screen closes.
                        finish();
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
                break;
            case "selectRoom":
            // Both names lead to the same room selection screen.
            case "changeRoom":
                start(HotelSelectRoomActivity.class);
                break;
            case "applyRefund":
                start(HotelOrderApplyRefundActivity.class);
                break;
            case "checkRefund":
                start(HotelOrderRefundDetailActivity.class);
                break;
            default:
                if (operate.getApi() != null) Html5Activity.start(this, operate.getApi());
        }
    }
}
