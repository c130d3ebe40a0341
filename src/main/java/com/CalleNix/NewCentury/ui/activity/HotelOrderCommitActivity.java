package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.database.DataSetObserver;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.data.bean.OrderPassenger;
import com.CalleNix.NewCentury.data.bean.PayWayItem;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.data.bean.UserCenter;
import com.CalleNix.NewCentury.data.bean.Voucher;
import com.CalleNix.NewCentury.data.bean.VoucherListEntity;
import com.CalleNix.NewCentury.data.req.CheckVoucherReq;
import com.CalleNix.NewCentury.data.req.OrderCreateReq;
import com.CalleNix.NewCentury.data.req.RateDailyReq;
import com.CalleNix.NewCentury.data.res.RateDailyRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.PassengerAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomActivityAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomPayWayAdapter;
import com.CalleNix.NewCentury.ui.bean.WheelRoomTypeBean;
import com.CalleNix.NewCentury.ui.dialog.ActivityDescDialog;
import com.CalleNix.NewCentury.ui.dialog.HourRoomTimeDialog;
import com.CalleNix.NewCentury.ui.dialog.PayDescDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomCouponNewDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomPeopleDialog;
import com.CalleNix.NewCentury.ui.dialog.RoomSelectTypeDialog;
import com.CalleNix.NewCentury.ui.dialog.TimePickerDialog;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description: 填写订单（extras "home_search"、"room_group_info"、"activity_room"）：间数、入住人、到店时间、
 * 优惠券、联系人，按日价与券算出总价，提交后去支付。
 */
public class HotelOrderCommitActivity extends BaseActivity {

    HomeSearchParam searchParam;
    RoomGroupInfo roomInfo;
    RateDailyRes.RoomRateDetailBean rate;
    List<RateDailyRes.RoomTime> hourTimes = new ArrayList<>();
    ArrayList<OrderPassenger> guests = new ArrayList<>();
    List<Voucher> usable = new ArrayList<>(), unusable = new ArrayList<>();
    Voucher voucher;
    /**
     * The screen starts with one room. showGuests keeps one guest row per room.
     */
    int roomNum = 1;
    String arrTime, depTime;
    /** Who the rooms are for (0 the member, 1 others): the member's name is the first guest, locked, when the member stays. */
    WheelRoomTypeBean stayType;
    PassengerAdapter passengerAdapter;
    RoomPayWayAdapter payWayAdapter;
    RoomActivityAdapter activityAdapter;
    RateDailyRes.MarketingActivitysBean activities;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_commit;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    TextView text(int id) {
        return findViewById(id);
    }

    @Override
    protected void initViews() {
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        roomInfo = (RoomGroupInfo) getIntent().getSerializableExtra("room_group_info");
        findViewById(R.id.hoc_back).setOnClickListener(v -> finish());
        text(R.id.hoc_tv_room).setText(roomInfo.getRoomTypeName());
        text(R.id.hoc_tv_date).setText(searchParam.getArrDate() + " - " + searchParam.getDepDate());
        // The picker is bounded by the rooms available. A new count reloads the rate, which also
        // resizes the guests.
        text(R.id.hoc_tv_room_num).setOnClickListener(v -> new RoomPeopleDialog.Builder(this, roomInfo.getAvaliableRooms(), roomNum)
                .setOnNumberSelectedListener(number -> {
                    roomNum = number;
                    loadRate();
                }).show());
        List<WheelRoomTypeBean> stayTypes = Arrays.asList(new WheelRoomTypeBean("本人入住", 0), new WheelRoomTypeBean("为他人预订", 1));
        stayType = stayTypes.get(0);
        text(R.id.hoc_tv_stay_type).setOnClickListener(v -> new RoomSelectTypeDialog.Builder(this, stayTypes, stayType)
                .setOnRoomTypeSelectedListener(type -> {
                    stayType = type;
                    // Switching who stays drops every guest. showGuests then rebuilds empty rows
                    // and refills the member's name when the member stays.
                    guests.clear();
                    showGuests();
                }).show());
        passengerAdapter = new PassengerAdapter(this, guests);
        // Every notifyDataSetChanged on the passenger adapter rebuilds the guest rows on screen.
        passengerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                renderGuests();
            }
        });
        text(R.id.hoc_tv_guests).setOnClickListener(v -> {
            Intent intent = new Intent(this, HotelOrderAddPeople.class);
            intent.putExtra("passengers_count", roomNum);
            intent.putExtra("passengers_type", stayType.getSelectRoomTpe());
            intent.putExtra("passengers_input", guests);
            startActivityForResultTo(intent, (resultCode, data) -> {
                // Backing out without data keeps the current guests.
                if (data == null) return;
                guests.clear();
                // The returned list replaces the guests. showGuests then pads or trims it to
                // roomNum.
                guests.addAll((List<OrderPassenger>) data.getSerializableExtra("passengers"));
                showGuests();
            });
        });
        payWayAdapter = new RoomPayWayAdapter(this);
        payWayAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            // Single choice: only the tapped item stays selected, matched by identity.
            for (PayWayItem item : payWayAdapter.getItems()) item.setSelected(item == payWayAdapter.getItem(position));
            payWayAdapter.notifyDataSetChanged();
            showPrice();
        });
        payWayAdapter.setListener(new RoomPayWayAdapter.OnPayWayClickListener() {
            @Override
            public void onQuestionClick(PayWayItem item) {
                new PayDescDialog.Builder(HotelOrderCommitActivity.this).setTitle(item.getTitle()).setDescription(item.getTips()).show();
            }

            @Override
            public void onScoreCheckedClick(PayWayItem item) {
                item.setBonusChecked(!item.getBonusChecked());
                payWayAdapter.notifyDataSetChanged();
                showPrice();
            }

            @Override
            public void onPointDetailClick() {
                new PayDescDialog.Builder(HotelOrderCommitActivity.this).setTitle("积分抵扣")
                        .setDescription(payWayAdapter.getItem(0).getJifenRate() + "积分可抵扣¥1，到店付时抵扣房费，取消订单后积分退回").show();
            }
        });
        ((RecyclerView) findViewById(R.id.hoc_rv_pay_way)).setAdapter(payWayAdapter);
        activityAdapter = new RoomActivityAdapter(this);
        activityAdapter.setOnItemClickListener((recyclerView, view, position) ->
                new ActivityDescDialog.Builder(this, roomNum).setData(activityAdapter.getItems()).show());
        ((RecyclerView) findViewById(R.id.hoc_rv_activity)).setAdapter(activityAdapter);
        text(R.id.hoc_tv_arrive).setOnClickListener(v -> pickTime());
        text(R.id.hoc_tv_coupon).setOnClickListener(v -> new RoomCouponNewDialog.Builder(this).setAvailableVouchers(usable)
                .setUnavailableVouchers(unusable).setOnVoucherSelectListener(selected -> {
                    voucher = selected;
                    showPrice();
                }).show());
        text(R.id.hoc_tv_price_desc).setOnClickListener(v -> {
            // Nothing opens until a rate has loaded.
            if (rate != null) new PayDescDialog.Builder(this).setTitle(rate.getRateCodeName()).setDescription(rate.getRateCodeDesc()).show();
        });
        text(R.id.hoc_tv_submit).setOnClickListener(v -> submit());
        showGuests();
        loadRate();
    }

    /** One guest per room: the picked or typed names, the member first when the member stays. */
    void showGuests() {
        while (guests.size() < roomNum) guests.add(new OrderPassenger());
        while (guests.size() > roomNum) guests.remove(guests.size() - 1);
        // The rows were just padded or trimmed to roomNum, so guests.get(0) exists while roomNum
        // is at least 1. The member's name overwrites what the first row held.
        UserCenter member = PreferenceHelper.getUserCenter(this);
        if (stayType.getSelectRoomTpe() == 0 && member != null) guests.get(0).setName(member.getMemberInfoData().getNameCN());
        List<String> names = new ArrayList<>();
        // Guests with no name are left out of the summary. Two named guests of three show as their
        // two names joined by "、".
        for (OrderPassenger guest : guests) if (!TextUtils.isEmpty(guest.getName())) names.add(guest.getName());
        text(R.id.hoc_tv_room_num).setText(roomNum + "间");
        text(R.id.hoc_tv_stay_type).setText(stayType.getDesc());
        text(R.id.hoc_tv_guests).setText(names.isEmpty() ? "选择入住人" : String.join("、", names));
        passengerAdapter.setRoomType(stayType.getSelectRoomTpe());
        passengerAdapter.notifyDataSetChanged();
    }

    void renderGuests() {
        LinearLayout rows = findViewById(R.id.hoc_ll_guests);
        rows.removeAllViews();
        // With no view to reuse, every row is inflated anew on each change.
        for (int i = 0; i < passengerAdapter.getCount(); i++) rows.addView(passengerAdapter.getView(i, null, rows));
    }

    void loadRate() {
        // Guest rows are matched to the new room count before the rate arrives.
        showGuests();
        RateDailyReq req = new RateDailyReq();
        req.setHotelId(searchParam.getHotelId());
        req.setArrDate(searchParam.getArrDate());
        req.setDepDate(searchParam.getDepDate());
        req.setRoomType(searchParam.getRoomType());
        req.setRateCode(searchParam.getRateCode());
        req.setProductCode(searchParam.getProductCode());
        req.setcActivityId(searchParam.getcActivityId());
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        req.setRoomNum(roomNum);
        new ApiClient(this).post("https://api.booking-service.example/gw-rest/api/reservation/rateDaily", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                RateDailyRes res = DataHandler.getBean(responseData.getData(), RateDailyRes.class);
                rate = res.getRoomRateDetail();
                // A reply without hour slots keeps the earlier list.
                if (res.getHourRoomTimeList() != null) hourTimes = res.getHourRoomTimeList();
                // The pay ways are filled before showPrice, because total() reads the selected
                // way.
                showPayWays(res);
                activities = res.getMarketingActivitys();
                // The activity map's values become rows. Its keys are the ids sent on submit.
                activityAdapter.setItems(activities == null || activities.getActivityList() == null ? new ArrayList<>() : new ArrayList<>(activities.getActivityList().values()));
                showPrice();
                // Vouchers are rechecked after every rate, since the check depends on the total
                // price and the room count.
                loadVouchers();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void loadVouchers() {
        CheckVoucherReq req = new CheckVoucherReq();
        req.setHotelId(String.valueOf(searchParam.getHotelId()));
        req.setArrDate(searchParam.getArrDate());
        req.setDepDate(searchParam.getDepDate());
        req.setRateCode(searchParam.getRateCode());
        req.setRoomNum(String.valueOf(roomNum));
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        // The price checked against is the rate's total in fen, or 0 before any rate.
        req.setVoucherPrice(rate == null ? 0 : rate.getTotalPrice());
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());
        new ApiClient(this).post("https://api.booking-service.example/gw-rest/api/trade/checkVoucher", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                VoucherListEntity entity = DataHandler.getBean(responseData.getData(), VoucherListEntity.class);
                // usable is empty only before the first reply, since every reply adds the empty
                // row.
                boolean first = usable.isEmpty();
                usable = entity.getUsableList() == null ? new ArrayList<>() : entity.getUsableList();
                usable.add(new Voucher());  // the "no coupon" row the coupon sheet ends with
                unusable = entity.getNotUsableList() == null ? new ArrayList<>() : entity.getNotUsableList();
                // the pick, or on the first load the voucher this booking was opened with (用券预订), kept while still usable
                String picked = voucher != null ? voucher.getVoucherNum() : first ? req.getVoucherNum() : null;
                // The voucher is reset and matched again by number in the new list, so one no
                // longer usable drops out. The empty row never matches.
                voucher = null;
                for (Voucher v : usable) if (v.getVoucherNum() != null && v.getVoucherNum().equals(picked)) voucher = v;
                showPrice();
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    /** The rate's pay ways, the first checked; paying at the hotel may take points for its score bonus (yuan). */
    void showPayWays(RateDailyRes res) {
        // A reload keeps the earlier pay way if it is still offered. If it is gone, none is
        // selected. With no earlier way, the first is checked.
        String checked = payWay() == null ? null : payWay().getPayWay();
        List<PayWayItem> items = new ArrayList<>();
        if (res.getTradePayWays() != null) for (String code : res.getTradePayWays()) {
            PayWayItem item = new PayWayItem();
            item.setPayWay(code);
            // Any code other than WAITPAY is shown as online payment.
            boolean atHotel = "WAITPAY".equals(code);
            item.setTitle(atHotel ? "到店付" : "在线付");
            item.setTips(atHotel ? "到店后向酒店支付房费，订单保留至抵达当日18:00" : "预订后在线支付房费");
            // Only paying at the hotel can take points.
            item.setScoreBonus(atHotel ? res.getMaxPointsPrice() : 0);
            item.setJifenRate(res.getJifenRate());
            item.setSelected(checked == null ? items.isEmpty() : code.equals(checked));
            items.add(item);
        }
        payWayAdapter.setItems(items);
    }

    PayWayItem payWay() {
        if (payWayAdapter.getItems() != null) for (PayWayItem item : payWayAdapter.getItems()) if (item.getSelected()) return item;
        return null;
    }

    /** Points taken: the pay-at-hotel way's score bonus, when its switch is on. */
    boolean points() {
        PayWayItem way = payWay();
        // Points count only with the pay-at-hotel way selected, a bonus above 0 and its switch on.
        return way != null && "WAITPAY".equals(way.getPayWay()) && way.getScoreBonus() > 0 && way.getBonusChecked();
    }

    /** The stay's price less the coupon, the activities and the points, in fen as the rates and coupons come. */
    int total() {
        if (rate == null) return 0;
        // A voucher without a worth, such as the empty row, takes nothing off.
        int discount = voucher == null || voucher.getWorthPrice() == null ? 0 : voucher.getWorthPrice();
        if (activities != null) discount += activities.getTotalDiscount();
        // The score bonus is in yuan, so it is scaled to fen. A bonus of 20 takes 2000 off.
        if (points()) discount += payWay().getScoreBonus() * 100;
        // Never below 0. For example, 30000 less 5000 coupon, 2000 activities and 2000 points
        // gives 21000, and BigDecimal.valueOf(21000, 2) is 210.00.
        return Math.max(0, rate.getTotalPrice() - discount);
    }

    void showPrice() {
        // usable always ends with the empty row, so 1 means no real coupon. 3 entries read "2张可用".
        text(R.id.hoc_tv_coupon).setText(voucher != null ? voucher.getGoodName() : usable.size() <= 1 ? "无可用优惠券" : (usable.size() - 1) + "张可用");
        text(R.id.hoc_tv_price).setText("¥" + FormatUtil.trimTrailingZeros(BigDecimal.valueOf(total(), 2)));
    }

    void pickTime() {
        // Hour rooms pick a server slot, which sets both times. depTime is set only here.
        if (searchParam.isHourRoom()) {
            new HourRoomTimeDialog.Builder(this, hourTimes, null).setListener(time -> {
                arrTime = time.getArrTime();
                depTime = time.getDepTime();
                text(R.id.hoc_tv_arrive).setText(arrTime + "-" + depTime);
            }).show();
            return;
        }
        // A stay's arrival time can be picked from the arrival date up to one day later.
        Date start = DateUtils.parseDate(searchParam.getArrDate(), DateUtils.dateFormat);
        Calendar end = Calendar.getInstance();
        end.setTime(start);
        end.add(Calendar.DAY_OF_MONTH, 1);
        new TimePickerDialog.Builder(this, start, end.getTime()).setDialogListener((date, isNow) -> {
            arrTime = DateUtils.formatDate(date, DateUtils.timeFormat);
            text(R.id.hoc_tv_arrive).setText(arrTime);
        }).show();
    }

    void submit() {
        String contact = ((EditText) findViewById(R.id.hoc_et_contact)).getText().toString().trim();
        String mobile = ((EditText) findViewById(R.id.hoc_et_mobile)).getText().toString().trim();
        // Every room's guest needs a name before the order goes out.
        for (OrderPassenger guest : guests) {
            if (TextUtils.isEmpty(guest.getName())) {
                ToastUtils.showShort(getString(R.string.toast_input_name));
                return;
            }
        }
        if (!RegexUtils.isMobileExact(mobile)) {
            ToastUtils.showShort(getString(R.string.toast_input_phone_right));
            return;
        }
        OrderCreateReq req = new OrderCreateReq();
        req.setHotelId(String.valueOf(searchParam.getHotelId()));
        req.setArrDate(searchParam.getArrDate());
        req.setDepDate(searchParam.getDepDate());
        req.setArrTime(arrTime);
        req.setDepTime(depTime);
        req.setRoomType(searchParam.getRoomType());
        req.setRateCode(searchParam.getRateCode());
        req.setProductCode(searchParam.getProductCode());
        req.setcActivityId(searchParam.getcActivityId());
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        req.setRoomNum(roomNum);
        List<String> names = new ArrayList<>();
        for (OrderPassenger guest : guests) names.add(guest.getName());
        req.setCustomerName(names);
        req.setCustomerMobile(mobile);
        req.setCustomerRemark(contact);
        // The price sent is the same fen total that is shown.
        req.setCkPrice(total());
        // The empty row sends a null code.
        if (voucher != null) req.setVoucherCode(voucher.getVoucherNum());
        PayWayItem way = payWay();
        // Worked out before the call, so the reply follows the way chosen at submit.
        boolean atHotel = way != null && "WAITPAY".equals(way.getPayWay());
        if (way != null) req.setPayWay(way.getPayWay());
        req.setPointFlag(points());
        List<Integer> activityIds = new ArrayList<>();
        // A key that isn't a whole number throws NumberFormatException here.
        if (activities != null && activities.getActivityList() != null) for (String id : activities.getActivityList().keySet()) activityIds.add(Integer.valueOf(id));
        req.setYdActivityIDs(activityIds);
        new ApiClient(this).post("https://api.booking-service.example/gw-rest/api/trade/create", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                OrderDetailBean order = DataHandler.getBean(responseData.getData(), OrderDetailBean.class);
                if (atHotel) {  // paid at the hotel: the order as booked, unpaid
                    startActivity(new Intent(HotelOrderCommitActivity.this, HotelOrderCommitDetailActivity.class).putExtra("tradeNo", order.getTradeNo()));
                    // finish keeps Back from returning to the filled-in form.
                    finish();
                    return;
                }
                Intent intent = new Intent(HotelOrderCommitActivity.this, HotelOrderPayActivity.class);
                intent.putExtra("tradeNo", order.getTradeNo());
                intent.putExtra("orderBean", order);
                if (order.getOrderOperates() != null && !order.getOrderOperates().isEmpty()) {
                    // Only the order's first operation is passed on.
                    intent.putExtra("operate", (Serializable) order.getOrderOperates().get(0));
                }
                intent.putExtra("back_to_main", true);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
