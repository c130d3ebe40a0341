/*
 * Shows one hotel order awaiting payment, lets the user pick a payment method, and hands the
 * chosen one to a payment SDK. Order data comes either from the launching intent or from a detail
 * request. Every server reply comes back through responseHandler, keyed by the request code passed
 * to sendPost, and that is the only route into renderOrder. renderOrder fills the views, builds
 * the payment rows and starts a per-second countdown. When the countdown runs out, it fetches the
 * detail again so the page redraws from the server's current state.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.util2.ActivityStack;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.data.bean.OrderOperate;
import com.CalleNix.NewCentury.data.bean.OrderPay;
import com.CalleNix.NewCentury.data.enums.PayWayEnum;
import com.CalleNix.NewCentury.data.req.OrderPayReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.PayTypeAdapter;
import com.CalleNix.NewCentury.ui.dialog.PayBackDialog;
import com.CalleNix.NewCentury.ui.dialog.PayDescDialog;
import com.CalleNix.NewCentury.util.AppInfo;
import com.CalleNix.NewCentury.util.AlipayResult;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.widget.MyTitleBar;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.icbc.paysdk.ICBCAPI;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All payment starts share one endpoint and differ only in payWay and in the request code. The
 * code picks the case in responseHandler that unpacks the reply: 1 is the detail reply, 2 WeChat,
 * 3 Alipay and Alipay credit, 4 UnionPay, 5 the ANDROIDPAY entry, and 6 ICBC.
 */
public class HotelOrderPayActivity extends BaseActivity {
    @BindView(R.id.hopy_title_bar)
    MyTitleBar titleBar;

    @BindView(R.id.hopy_tv_cancel_policy)
    TextView tv_cancel;
    @BindView(R.id.hopy_date_layout)
    View hopy_date_layout;
    @BindView(R.id.hopy_tv_hour_date)
    TextView hopy_tv_hour_date;
    @BindView(R.id.hopy_tv_hotel_name)
    TextView tv_hotel_name;
    @BindView(R.id.hopy_tv_room_type)
    TextView tv_room_type;
    @BindView(R.id.hopy_tv_arr_date)
    TextView tv_arr_date;
    @BindView(R.id.hopy_tv_dep_date)
    TextView tv_dep_date;
    @BindView(R.id.hopy_tv_days)
    TextView tv_days;
    @BindView(R.id.hopy_tv_room_num)
    TextView tv_room_num;
    @BindView(R.id.hopy_tv_price)
    TextView tv_price;

    @BindView(R.id.hopy_tv_tip)
    TextView tv_tip;
    @BindView(R.id.hopy_tv_left_time)
    TextView tv_left_time;

    @BindView(R.id.hopy_rv_pay_type)
    RecyclerView rv_pay_type;
    @BindView(R.id.hopy_rl_pay)
    RelativeLayout rl_pay;
    /**
     * Pay-way code of the row the user last tapped. It stays null until the first tap, and setPay
     * refuses to proceed while it is null or empty.
     */
    String selectedPayWay;

    /**
     * Pay-way codes from the "pay" operate. buildPayListFromTradeTypes uses them when the server
     * sends no activity list.
     */
    List<String> tradePayWays;

    PayTypeAdapter adapter;
    IWXAPI api;

    List<String> pendingPayWays;
    Gson gson;
    Intent intent;
    PreferenceHelper prefsStore;

    private FragmentActivity hostActivity;

    /**
     * Trade number taken from the launching intent. It is used for the detail request, the ICBC
     * request and the commit-detail screen; the other pay requests read orderDetail's trade number
     * instead.
     */
    String tradeNo = "";
    OrderDetailBean orderDetail;

    /**
     * Seconds left to pay. computeRemainingTime sets it, and each tickCountdown lowers it by one.
     */
    long remainingSeconds;
    Timer countdownTimer;
    TimerTask countdownTask;
    final int defaultState2 = 1;

    OrderOperate orderOperate;

    /**
     * Checked on every timer tick before tickCountdown runs. stopCountdown sets it to false so a
     * tick already queued on the UI thread does nothing.
     */
    Boolean countdownRunning = true;
    /**
     * Chooses where a confirmed back press goes: to the main screen, which is the default when the
     * extra is absent, or just out of this screen.
     */
    Boolean backToMain;

    final String className = HotelOrderPayActivity.class.getName();

    /**
     * Runs on the main thread, so each case can touch views directly. Any exception in a case,
     * such as a missing JSON field, ends in the parse-error toast instead of a crash. A null from
     * parseResponse makes a case return at once without any UI change.
     */
    Handler responseHandler = new Handler(new Handler.Callback() {
        @SuppressLint("WrongConstant")
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1:
                        hideLoading();
                        // The loading indicator is hidden before parsing, so it also goes away
                        // when the reply is rejected.
                        JsonObject responseObj = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj == null) return false;
                        JsonObject jsonObject = responseObj.getAsJsonObject("data");
                        orderDetail = DataHandler.getBean(jsonObject.toString(), OrderDetailBean.class);

                        // Takes the first operate whose name is "pay" and reads its trade pay
                        // ways. If none matches, orderOperate and tradePayWays keep their earlier
                        // values, which may come from the intent. A missing orderOperates array
                        // throws and ends in the catch.
                        JsonArray orderOperates = jsonObject.getAsJsonArray("orderOperates");
                        for (int i = 0; i < orderOperates.size(); i++) {
                            JsonObject tmpOperate = orderOperates.get(i).getAsJsonObject();
                            if (tmpOperate.get("name").getAsString().equals("pay")) {
                                orderOperate = gson.fromJson(tmpOperate, OrderOperate.class);
                                tradePayWays = orderOperate.getTradePayWayList();
                                break;
                            }
                        }
                        renderOrder();
                        break;
                    case 2:
                        JsonObject responseObj2 = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj2 == null) return false;
                        api = WXAPIFactory.createWXAPI(hostActivity, "WECHAT_APP_ID_PLACEHOLDER");
                        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
                        // The trade number is saved and the HTML5 flag cleared before the request
                        // is sent. This screen finishes right after sendReq, so any later step has
                        // to read these values from preferences rather than from this activity.
                        prefsStore.put("tradeNo", orderDetail.getTradeNo());
                        prefsStore.put("isHtml5Pay", false);

                        // The "data" field is itself a JSON string. Each key is read and cast to
                        // String, so a missing key or a non-string value throws JSONException and
                        // ends in the catch.
                        String wxPayData = responseObj2.get("data").getAsString();
                        JSONObject json = new JSONObject(wxPayData);
                        PayReq req = new PayReq();
                        req.appId = (String) json.get("appid");
                        req.partnerId = (String) json.get("partnerid");
                        req.prepayId = (String) json.get("prepayid");
                        req.nonceStr = (String) json.get("noncestr");
                        req.timeStamp = (String) json.get("timestamp");
                        req.packageValue = (String) json.get("package");
                        req.sign = (String) json.get("sign");
                        req.extData = "app data";
                        api.sendReq(req);
                        finish();
                        break;
                    case 3:
                        JsonObject responseObj3 = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj3 == null) return false;

                        String orderInfo = responseObj3.get("data").getAsString();
                        // PayTask.payV2 blocks until the user finishes in the Alipay flow, so it
                        // runs on a new thread. The result map comes back to the main thread
                        // through alipayResultHandler with what = 1.
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                PayTask alipay = new PayTask(hostActivity);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Log.i("alipay", result.toString());

                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = result;
                                alipayResultHandler.sendMessage(msg);
                            }
                        };
                        Thread payThread = new Thread(payRunnable);
                        payThread.start();
                        break;
                    case 4:
                        JsonObject responseObj4 = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj4 == null) return false;

                        String response = responseObj4.get("data").getAsString();
                        // An empty or null order string shows an error toast instead of opening
                        // UnionPay; "00" is passed as the mode argument.
                        if(response != null && !response.isEmpty()) {
                            UPPayAssistEx.startPay(hostActivity, null, null, response, "00");
                        }
                        else{
                            Toast toast;
                            toast = Toast.makeText(hostActivity, "银联支付错误", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 5:
                        JsonObject responseObj5 = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj5 == null) return false;

                        String data = responseObj5.get("data").getAsString();
                        if(data != null && !data.isEmpty()) {
                            // The ANDROIDPAY route needs the device pay type cached under the key
                            // "seTye". When that value is empty the user gets a toast instead of a
                            // payment.
                            String seType = (String) prefsStore.get("seTye", "");
                            if(seType != null && !seType.isEmpty())
                                UPPayAssistEx.startSEPay(hostActivity, null, null, data, "00", seType);
                            else{
                                Toast toast;
                                toast = Toast.makeText(hostActivity, "手机没有安卓支付", Toast.LENGTH_SHORT);
                                toast.show();
                                VdsAgent.showToast(toast);
                            }

                        }
                        else{
                            Toast toast;
                            toast = Toast.makeText(hostActivity, "安卓支付错误", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                    case 6:
                        JsonObject responseObj6 = HttpHelper.parseResponse(msg.getData(), hostActivity);
                        if (responseObj6 == null) return false;

                        prefsStore.put("tradeNo", orderDetail.getTradeNo());
                        String payData = responseObj6.get("data").getAsString();
                        // The "data" string is parsed as a JSON object. The five fields are copied
                        // into the ICBC request, and any missing field throws and ends in the
                        // catch.
                        JsonObject tran_data = new Gson().fromJson(payData, JsonObject.class);
                        if(tran_data != null) {
                            String tranData = tran_data.get("tranData").getAsString();
                            String merSignMsg = tran_data.get("merSignMsg").getAsString();
                            String merCert = tran_data.get("merCert").getAsString();
                            String interfaceName = tran_data.get("interfaceName").getAsString();
                            String interfaceVersion = tran_data.get("interfaceVersion").getAsString();
                            com.icbc.paysdk.model.PayReq data_m = new com.icbc.paysdk.model.PayReq();
                            data_m.setInterfaceName(interfaceName);
                            data_m.setInterfaceVersion(interfaceVersion);
                            data_m.setTranData(tranData);
                            data_m.setMerSignMsg(merSignMsg);
                            data_m.setMerCert(merCert);
                            ICBCAPI.getInstance().sendReq(hostActivity, data_m);
                        }
                        else{
                            Toast toast;
                            toast = Toast.makeText(hostActivity, "工银支付错误", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                }
            } catch (Exception e) {
                Log.e(className, "Exception: " + e.getMessage());
                BuglyLog.e(className, e.getMessage());
                Toast toast;
                toast = Toast.makeText(hostActivity, getString(R.string.data_parse_error), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }
            return false;
        }
    });

    /**
     * Used only when the order has the lossless-refund flag, and run after the night or hourly
     * policy. It replaces that text with the server's own policy lines joined by line breaks; for
     * two entries A and B the view shows "A\nB". An empty or null list leaves the earlier text in
     * place.
     */
    private void showLosslessRefundPolicy() {
        List<String> refundPolicy =  orderDetail.getRefundPolicy();
        if(refundPolicy != null && refundPolicy.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = refundPolicy.size();
            for (int i = 0; i < size; i++) {
                // no line break after the last entry
                if (i < size - 1)
                    builder.append(refundPolicy.get(i) + "\n");
                else
                    builder.append(refundPolicy.get(i));
            }
            tv_cancel.setText(builder.toString());
        }
    }

    /**
     * Cancellation text for hourly rooms. Tiers fall at 7, 3 and 1 days before arrival, and the
     * fee applies to the whole room price. Both dates are cut to day precision by formatting and
     * re-parsing today, so the time of day does not change the count. For example, arrival 5 days
     * away falls into the 3–6 branch, which prints two lines: a 10% fee before noon three days
     * ahead and a 50% fee until noon one day ahead, and a third line with a 90% fee after that. A
     * day count of 0 or below gets the single 90% line. Non-refundable orders show the fixed
     * string.
     */
    private void showHourlyRefundPolicy(){
        if(orderDetail.isIfRefund()){
            String arrDate = orderDetail.getArrDate();//到店日期
            if(arrDate != null && !arrDate.isEmpty()) {
                Date arrD = DateUtils.parseDate(arrDate, DateUtils.dateFormat);
                String currentDate = DateUtils.formatDate(new Date(), DateUtils.dateFormat);
                Date curD = DateUtils.parseDate(currentDate, DateUtils.dateFormat);
                int days = DateUtils.daysBetween(curD, arrD);//当前日期和到店日期的天数
                StringBuilder builder = new StringBuilder();
                if(days >= 7){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -7) + "中午12:00前取消，免收手续费可全额退款" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -7) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00期间取消，收取房费10%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00期间取消，收取房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取房费90%的手续费");
                }
                else if(days < 7 && days >= 3){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00前取消，收取房费10%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00期间取消，收取房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取房费90%的手续费");
                }
                else if(days < 3 && days >= 1){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00前取消，收取房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取房费90%的手续费");
                }
                else{
                    builder.append("取消收取房费90%的手续费");
                }
                tv_cancel.setText(builder.toString());
            }
        }
        else{
            tv_cancel.setText(getResources().getString(R.string.can_not_cancel));
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler alipayResultHandler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    AlipayResult payResult = new AlipayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast toast = Toast.makeText(hostActivity, "支付成功", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                        goToCommitDetail();
                    } else {
                        Toast toast;
                        toast = Toast.makeText(hostActivity, "支付失败", Toast.LENGTH_SHORT);
                        toast.show();
                        VdsAgent.showToast(toast);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Request code 3 routes the reply to the Alipay case, which startAlipayCredit shares.
     */
    public void payWithAlipay() {
        OrderPayReq payReq = new OrderPayReq();
        payReq.setPayWay(PayWayEnum.ALIPAY.toString());
        payReq.setTradeNo(orderDetail.getTradeNo());

        String bodyJson = gson.toJson(payReq);
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", bodyJson, 3);
    }

    /**
     * Asks for pay data with the UNIONPAY way but request code 5, so the reply goes to the SE-pay
     * case instead of the plain UnionPay case.
     */
    public void startSePay(){
        OrderPayReq payReq = new OrderPayReq();
        payReq.setPayWay(PayWayEnum.UNIONPAY.toString());
        payReq.setTradeNo(orderDetail.getTradeNo());

        String bodyJson = new Gson().toJson(payReq);
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", bodyJson, 5);
    }

    /**
     * The reply arrives as request code 1, which rebuilds orderDetail and orderOperate and calls
     * renderOrder again. It is called at start when the intent lacks data, and again when the
     * countdown reaches zero.
     */
    void fetchOrderDetail() {
        showLoading();

        String bodyJson = "{tradeNo: \"" + tradeNo + "\"}";
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/detail", bodyJson, 1);
    }

    /**
     * Unlike the other pay starts, this one reads the intent's tradeNo field and also sends the
     * source "ANDROID". Its reply is handled under request code 6.
     */
    public void startIcbcPay() {
        OrderPayReq payReq = new OrderPayReq();
        payReq.setPayWay(PayWayEnum.ICBCPAY2.toString());
        payReq.setTradeNo(tradeNo);
        payReq.setSource("ANDROID");
        String bodyJson = new Gson().toJson(payReq);
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", bodyJson, 6);
    }

    /**
     * 计算剩余支付时间
     */
    void computeRemainingTime() {
        // The payment window is 30 minutes from the order's creation time. It is measured against
        // the server's current time from the same reply, not the device clock. For example,
        // created at 10:00:00 with server time 10:12:30, the end is 10:30:00 and remainingSeconds
        // becomes 1050.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDate(orderDetail.getCreateDateTime(), DateUtils.fullDateTimeFormat));
        calendar.add(Calendar.MINUTE, 30);
        Date endDateTime = calendar.getTime();// 支付结束时间
        Date systemDateTime = DateUtils.parseDate(orderDetail.getCurrentTime(), DateUtils.fullDateTimeFormat);//系统时间
        remainingSeconds = TimeUtils.getTimeSpan(endDateTime, systemDateTime, 1000);//到结束时间的秒数
    }

    /**
     * 显示夜晚退款政策
     */
    void showNightRefundPolicy() {
        // Same tiers as showHourlyRefundPolicy at 7, 3 and 1 days before arrival, but the
        // percentages apply to the first night's price only.
        if(orderDetail.isIfRefund()){//是否退
            String arrDate = orderDetail.getArrDate();
            if(arrDate != null && !arrDate.isEmpty()) {
                Date arrD = DateUtils.parseDate(arrDate, DateUtils.dateFormat);
                String currentDate = DateUtils.formatDate(new Date(), DateUtils.dateFormat);
                Date curD = DateUtils.parseDate(currentDate, DateUtils.dateFormat);
                int days = DateUtils.daysBetween(curD, arrD);
                StringBuilder builder = new StringBuilder();
                if(days >= 7){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -7) + "中午12:00前取消，免收手续费可全额退款" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -7) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00期间取消，收取首晚房费10%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00期间取消，收取首晚房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取首晚房费90%的手续费");
                }
                else if(days < 7 && days >= 3){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00前取消，收取首晚房费10%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -3) + "中午12:00至" + DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00期间取消，收取首晚房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取首晚房费90%的手续费");
                }
                else if(days < 3 && days >= 1){
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00前取消，收取首晚房费50%的手续费" + "\n");
                    builder.append(DateUtils.formatDateAfterDays(arrD, -1) + "中午12:00以后取消，收取首晚房费90%的手续费");
                }
                else{
                    builder.append("取消收取首晚房费90%的手续费");
                }
                tv_cancel.setText(builder.toString());
            }
        }
        else{
            tv_cancel.setText(getResources().getString(R.string.can_not_cancel));
        }
    }

    /**
     * Needs orderDetail to be set. Trade type 4 shows the single hour-range line and the hourly
     * policy; every other type shows the arrival/departure block and the night policy. The night
     * count is whole days between the arrival and departure dates: for example, the 3rd to the 5th
     * gives "2晚".
     */
    void renderOrder() {
        if (4 == orderDetail.getTradeType()) {
            //显示钟点房退款政策
            hopy_tv_hour_date.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hopy_tv_hour_date, View.VISIBLE);
            hopy_tv_hour_date.setText(orderDetail.getArrDate() + " "
                    + orderDetail.getArrTime() + "-"
                    + orderDetail.getDepTime() + " " + "共" + orderDetail.getStayTime() + "小时");
            hopy_date_layout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(hopy_date_layout, View.GONE);
            showHourlyRefundPolicy();
        } else {
            hopy_date_layout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(hopy_date_layout, View.VISIBLE);
            hopy_tv_hour_date.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(hopy_tv_hour_date, View.GONE);

            //显示夜房退款政策
            showNightRefundPolicy();
        }

        // Runs after the type-specific policy so its text wins when the flag is set.
        if(orderDetail.isLosslessRefundFlag())
            showLosslessRefundPolicy();

        Date arrD = DateUtils.parseDate(orderDetail.getArrDate(), DateUtils.dateFormat);
        Date depD = DateUtils.parseDate(orderDetail.getDepDate(), DateUtils.dateFormat);
        tv_arr_date.setText("入住：" + DateUtils.formatDate(arrD, DateUtils.chineseMonthDayFormat));
        tv_dep_date.setText("离店：" + DateUtils.formatDate(depD, DateUtils.chineseMonthDayFormat));
        int days = DateUtils.daysBetween(arrD, depD);
        tv_days.setText(days + "晚");
        tv_room_num.setText(orderDetail.getRoomNum() + "间");
        tv_hotel_name.setText(orderDetail.getHotelName());
        tv_room_type.setText(orderDetail.getRoomTypeName());
        tv_price.setText(String.valueOf(orderDetail.getPriceTotal()));
        // A fresh list and adapter are made on every render. Old rows and any earlier selection
        // are dropped each time the detail is fetched again, but selectedPayWay is not cleared.
        payItems = new ArrayList<>();

        adapter = new PayTypeAdapter(this);
        adapter.setData(payItems);

        adapter.setOnTipClickListener(new PayTypeAdapter.OnTipClickListener() {
            @Override
            public void onTipClick(String tips) {
                new PayDescDialog.Builder(hostActivity).setDescription(tips).show();
            }
        });

        // Single selection: the tapped row is marked and its pay way becomes selectedPayWay, and
        // every other row is unmarked. The whole list is then redrawn.
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                for(int i=0; i < payItems.size(); i++){
                    if(position == i){
                        payItems.get(i).setSelected(true);
                        selectedPayWay = payItems.get(i).getPayWay();
                    }
                    else{
                        payItems.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        rv_pay_type.setAdapter(adapter);
        // Must run after the adapter is attached, because the builders end with
        // adapter.notifyDataSetChanged on that adapter.
        buildPayTypes();

        // A cancelled order hides the timer and the pay bar and empties the method list, so
        // nothing can be paid. Any other state starts the countdown.
        if (orderDetail.getTradeStateName().equals("已取消")) {
            tv_tip.setText("订单已取消，请重新下单！");
            tv_left_time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_left_time, View.GONE);
            rl_pay.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(rl_pay, View.GONE);
            payItems.clear();
            adapter.notifyDataSetChanged();
        }
        else {
            startCountdown();
        }
    }

    /**
     * The server's activity pay-way list takes priority; the plain trade pay-way list is used only
     * when that list is null or empty. With no pay operate at all the list stays empty.
     */
    void buildPayTypes() {
        if (orderOperate == null) return;

        List<OrderOperate.PayWayList> orderPayWays = orderOperate.getActivityPayWayList();
        if (orderPayWays != null && orderPayWays.size() > 0) {
            buildPayListFromActivity();
        } else {
            buildPayListFromTradeTypes();
        }
    }

    List<OrderPay> payItems;

    /**
     * Alipay credit and Alipay are added first, in that order, wherever they sit in the server
     * list. The remaining known ways follow in server order, and unknown codes are skipped. For
     * example, a server list of WEIXIN, ALIPAY, CARD gives rows ALIPAY, WEIXIN, CARD.
     */
    void buildPayListFromTradeTypes() {
        payItems.clear();
        if (tradePayWays.contains(PayWayEnum.ALIPAYCREDIT.toString())) {
            OrderPay orderPay = new OrderPay();
            orderPay.setSelected(false);
            orderPay.setTitle(PayWayEnum.ALIPAYCREDIT.getName());
            orderPay.setPayWay(PayWayEnum.ALIPAYCREDIT.toString());
            orderPay.setImgRes(R.drawable.alipay_credit_logo);
            payItems.add(orderPay);
        }
        if (tradePayWays.contains(PayWayEnum.ALIPAY.toString())) {
            OrderPay orderPay = new OrderPay();
            orderPay.setSelected(false);
            orderPay.setTitle(PayWayEnum.ALIPAY.getName());
            orderPay.setPayWay(PayWayEnum.ALIPAY.toString());
            orderPay.setImgRes(R.drawable.icon_pay_type_alipay);
            payItems.add(orderPay);
        }
        for (String payWay : tradePayWays) {
            if (payWay.equals(PayWayEnum.CARD.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(PayWayEnum.CARD.getName());
                orderPay.setPayWay(PayWayEnum.CARD.toString());
                orderPay.setImgRes(R.drawable.icon_pay_type_vip);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.ICBCPAY2.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(PayWayEnum.ICBCPAY2.getName());
                orderPay.setPayWay(PayWayEnum.ICBCPAY2.toString());
                orderPay.setImgRes(R.drawable.icbc_epay_logo);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.WEIXIN.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(PayWayEnum.WEIXIN.getName());
                orderPay.setPayWay(PayWayEnum.WEIXIN.toString());
                orderPay.setImgRes(R.drawable.icon_pay_type_wxpay);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.UNIONPAY.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setPayWay(PayWayEnum.UNIONPAY.toString());
                // When the package "com.unionpay" is installed, the UnionPay row gets the
                // alternate title and icon and is flagged as union. The pay way stays UNIONPAY
                // either way.
                if(AppInfo.isAppInstalled(hostActivity, "com.unionpay")){
                    orderPay.setTitle(PayWayEnum.UNIONPAY2.getName());
                    orderPay.setImgRes(R.drawable.pay_logo_union_yun);
                    orderPay.setUnion(true);
                }
                else{
                    orderPay.setTitle(PayWayEnum.UNIONPAY.getName());
                    orderPay.setImgRes(R.drawable.icon_pay_type_union);
                }
                payItems.add(orderPay);
                // An extra ANDROIDPAY row is added right after UnionPay only when the "androidPay"
                // preference is true. Its title comes from "seName", and its icon is chosen from
                // the "seTye" code, falling back to the generic logo.
                if ((Boolean) prefsStore.get("androidPay", false)) {
                    String seName = (String) prefsStore.get("seName", "");
                    String seType = (String) prefsStore.get("seTye", "");

                    OrderPay orderPay1 = new OrderPay();
                    orderPay1.setSelected(false);
                    orderPay1.setTitle(seName);
                    orderPay1.setPayWay("ANDROIDPAY");
                    orderPay1.setUnion(true);

                    switch (seType) {
                        case "02":
                            orderPay1.setImgRes(R.drawable.pay_logo_sumsung);
                            break;
                        case "04":
                            orderPay1.setImgRes(R.drawable.pay_logo_huawei);
                            break;
                        case "25":
                            orderPay1.setImgRes(R.drawable.pay_logo_mi);
                            break;
                        case "27":
                            orderPay1.setImgRes(R.drawable.pay_logo_meizu);
                            break;
                        case "29":
                            orderPay1.setImgRes(R.drawable.pay_logo_oppo);
                            break;
                        case "33":
                            orderPay1.setImgRes(R.drawable.pay_logo_vivo);
                            break;
                        default:
                            orderPay1.setImgRes(R.drawable.android_pay_logo);
                            break;
                    }
                    payItems.add(orderPay1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows keep the server's order, name and code, and carry its description as tips, with null
     * turned into "", and its short description. Both Alipay checks use contains rather than
     * equals. The credit check comes first, so a code matching both goes to the credit row.
     */
    void buildPayListFromActivity() {
        payItems.clear();
        for (OrderOperate.PayWayList payWayList : orderOperate.getActivityPayWayList()) {
            String payWay = payWayList.getCode();
            String desc = "";
            if(payWayList.getDescription() != null)
                desc = payWayList.getDescription();
            String shortDesc = payWayList.getShortDescription();
            if (payWay.contains(PayWayEnum.ALIPAYCREDIT.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(payWayList.getName());
                orderPay.setPayWay(payWayList.getCode());
                orderPay.setImgRes(R.drawable.alipay_credit_logo);
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
            } else if (payWay.contains(PayWayEnum.ALIPAY.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(payWayList.getName());
                orderPay.setPayWay(payWayList.getCode());
                orderPay.setImgRes(R.drawable.icon_pay_type_alipay);
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.CARD.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(payWayList.getName());
                orderPay.setPayWay(payWayList.getCode());
                orderPay.setImgRes(R.drawable.icon_pay_type_vip);
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.ICBCPAY2.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(payWayList.getName());
                orderPay.setPayWay(payWayList.getCode());
                orderPay.setImgRes(R.drawable.icbc_epay_logo);
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.WEIXIN.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setTitle(payWayList.getName());
                orderPay.setPayWay(payWayList.getCode());
                orderPay.setImgRes(R.drawable.icon_pay_type_wxpay);
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
            } else if (payWay.equals(PayWayEnum.UNIONPAY.toString())) {
                OrderPay orderPay = new OrderPay();
                orderPay.setSelected(false);
                orderPay.setPayWay(payWayList.getCode());
                if(AppInfo.isAppInstalled(hostActivity, "com.unionpay")){
                    orderPay.setTitle(PayWayEnum.UNIONPAY2.getName());
                    orderPay.setImgRes(R.drawable.pay_logo_union_yun);
                    orderPay.setUnion(true);
                }
                else{
                    orderPay.setTitle(PayWayEnum.UNIONPAY.getName());
                    orderPay.setImgRes(R.drawable.icon_pay_type_union);
                }
                orderPay.setTips(desc);
                orderPay.setShortDescription(shortDesc);
                payItems.add(orderPay);
                if ((Boolean) prefsStore.get("androidPay", false)) {
                    String seName = (String) prefsStore.get("seName", "");
                    String seType = (String) prefsStore.get("seTye", "");

                    OrderPay orderPay1 = new OrderPay();
                    orderPay1.setSelected(false);
                    orderPay1.setTitle(seName);
                    orderPay1.setPayWay("ANDROIDPAY");
                    orderPay1.setUnion(true);
                    orderPay1.setTips(desc);
                    orderPay1.setShortDescription(shortDesc);
                    switch (seType) {
                        case "02":
                            orderPay1.setImgRes(R.drawable.pay_logo_sumsung);
                            break;
                        case "04":
                            orderPay1.setImgRes(R.drawable.pay_logo_huawei);
                            break;
                        case "25":
                            orderPay1.setImgRes(R.drawable.pay_logo_mi);
                            break;
                        case "27":
                            orderPay1.setImgRes(R.drawable.pay_logo_meizu);
                            break;
                        case "29":
                            orderPay1.setImgRes(R.drawable.pay_logo_oppo);
                            break;
                        case "33":
                            orderPay1.setImgRes(R.drawable.pay_logo_vivo);
                            break;
                        default:
                            orderPay1.setImgRes(R.drawable.android_pay_logo);
                            break;
                    }
                    payItems.add(orderPay1);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 计数走时
     */
    void tickCountdown() {
        // Decrements first, then splits into minutes and seconds; the hour part is always printed
        // as "00". For example, 1050 becomes 1049, which is 17 minutes and 29 seconds and shows
        // "00:17:29". A count that starts at or below zero also stops: -5 gives 0 minutes and -5
        // seconds, which meets the stop test.
        --remainingSeconds;

        long seconds = remainingSeconds;
        long leftMinutes = seconds / 60;
        long leftSeconds = seconds % 60;
        if (leftMinutes <= 0 && leftSeconds <= 0) {
            // Stopping before the refetch keeps this timer from ticking again while the detail
            // request is in flight.
            stopCountdown();
            tv_left_time.setText("00:00:00");
            fetchOrderDetail();
            return;
        }
        String leftHours = "00";
        String hours = ":";
        String minutes = String.format("%02d", leftMinutes);
        String minutes2 = ":";
        String seconds2 = String.format("%02d", leftSeconds);
        String remaining = leftHours + hours + minutes + minutes2 + seconds2;
        tv_left_time.setText(remaining);
    }

    /**
     * 倒计时开始
     */
    void startCountdown() {
        // The timer and the task are made only if missing. stopCountdown nulls both, which a fresh
        // schedule needs, because a cancelled Timer or TimerTask cannot be scheduled again.
        if (countdownTimer == null)
            countdownTimer = new Timer();
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on a background thread, so each tick is posted to the UI
                    // thread before it touches views.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (countdownRunning)
                                tickCountdown();
                        }
                    });
                }
            };
        }
        // The first tick is posted to the UI thread and cannot run until this method returns. By
        // then computeRemainingTime has already set the start value, even though it comes after
        // the schedule call.
        countdownTimer.schedule(countdownTask, 0, 1000);
        computeRemainingTime();
    }

    /**
     * 停用倒计时器
     */
    private void stopCountdown() {
        // May run twice, once from tickCountdown and once from onDestroy; the null checks make the
        // second call do nothing.
        countdownRunning = false;
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.purge();
            countdownTimer = null;
        }
    }

    /**
     * Waits 1.6 seconds on the main thread, then closes this screen and opens the commit-detail
     * screen with the intent's tradeNo.
     */
    void goToCommitDetail() {
        responseHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
                intent = new Intent(hostActivity, HotelOrderCommitDetailActivity.class);
                intent.putExtra("tradeNo", tradeNo);
                startActivity(intent);
            }
        }, 1600L);
    }

    public void startUnionPay() {
            OrderPayReq payReq = new OrderPayReq();
            payReq.setPayWay(PayWayEnum.UNIONPAY.toString());
            payReq.setTradeNo(orderDetail.getTradeNo());

            String bodyJson = gson.toJson(payReq);
            new HttpHelper(this)
                    .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", bodyJson, 4);
        }


    public void startWeixinPay() {
        // Writes 1 to the shared "wx_pay_type" preference before the request; the reply comes back
        // as request code 2.
        CommonData.sharedPreferencesHelper.put("wx_pay_type", 1);

        OrderPayReq payReq = new OrderPayReq();
        payReq.setPayWay(PayWayEnum.WEIXIN.toString());
        payReq.setTradeNo(orderDetail.getTradeNo());

        String wxBodyJson = gson.toJson(payReq);
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", wxBodyJson, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads UnionPay's result from the "pay_result" extra. "success" shows a success toast and
        // goes to the commit-detail screen, "fail" and "cancel" show their own messages, and any
        // other value shows a toast with empty text. A null result does nothing.
        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        String pay_result = extras.getString("pay_result");
        if(pay_result != null) {
            String msg = "";
            if (pay_result.equalsIgnoreCase("success")) {
                String result_data = "";
                // If result_data is present, its "data" and "sign" are passed to verifyPayResult.
                // A JSON error is ignored, and the success path continues either way.
                if(data.hasExtra("result_data")) {
                    result_data = extras.getString("result_data");
                    try {
                        JSONObject resultJson = new JSONObject(result_data);
                        String sign = resultJson.getString("sign");
                        verifyPayResult(resultJson.getString("data"), sign, "00");
                    } catch (JSONException e) {
                    }
                }
                msg = "支付成功！";
                goToCommitDetail();
            } else if (pay_result.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            } else if (pay_result.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }
            Toast toast;
                toast = Toast.makeText(hostActivity, msg, Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    private boolean verifyPayResult(String result, String sign, String mode) {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_pay;
    }

    @Override
    protected int getStateViewId() {
        return R.id.loading;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.hopy_title_bar;
    }

    @Override
    protected void initViews() {
        // Runs once at start. The preference values are cleared and gson is created here, before
        // any request can reply, because the pay cases read them.
        GrowingIoEventTracker.setActivityPageVariables(this, "支付页", "支付页");

        hostActivity = this;
        prefsStore = new PreferenceHelper(this);
        // Clears any trade number left from an earlier payment; the WeChat and ICBC reply cases
        // write it again.
        prefsStore.put("tradeNo", "");
        gson = new Gson();

        backToMain = getIntent().getBooleanExtra("back_to_main", true);

        tradeNo = getIntent().getStringExtra("tradeNo");
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("orderBean");
        orderOperate = (OrderOperate) getIntent().getSerializableExtra("operate");
        if (orderOperate != null)
            tradePayWays = orderOperate.getTradePayWayList();

        // Renders straight from the intent only when both the order and a non-empty trade pay-way
        // list came with it. Otherwise it shows the loading state and fetches the detail, and
        // rendering waits for that reply.
        if (orderDetail != null && tradePayWays != null && tradePayWays.size() > 0)
            renderOrder();
        else
            fetchOrderDetail();

        // Set up after rendering may already have run. Nothing shown here reads it.
        pendingPayWays = new ArrayList<>();

        // The title-bar back button and the system back press both go through setBack, so leaving
        // always asks for confirmation first.
        titleBar.getBackBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                setBack();
            }
        });

        ViewUtils.setBold(tv_price);
        ViewUtils.setBold(tv_hotel_name);
    }

    @Override
    public void onBackPressed() {
        setBack();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so it stops posting ticks to a destroyed activity.
        stopCountdown();
        super.onDestroy();
    }

    public void setBack() {
        // The dialog only calls back() once the user confirms. When backToMain is set, every
        // activity on the app's stack is finished and MainActivity opens with tab index 3;
        // otherwise only this screen closes.
        new PayBackDialog.Builder(this).setOnBackListener(new PayBackDialog.OnBackListener() {
                    @Override
                    public void back() {
                        if (backToMain) {
                            ActivityStack.getInstance().finishAll();
                            Intent intent = new Intent(hostActivity, MainActivity.class);
                            intent.putExtra("tab_index", 3);
                            startActivity(intent);
                        } else {
                            finish();
                        }
                    }
                }).show();
    }

    @OnClick(R.id.hopy_bt_set_pay)
    public void setPay() {
        // A press before any row is chosen shows a toast and starts nothing.
        if(selectedPayWay == null || selectedPayWay.isEmpty()){
            Toast toast;
                toast = Toast.makeText(this, "请先选择支付方式", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        // Maps the selected code to its start method; the literal strings must match the pay-way
        // values stored in the rows. Member-card payment is handled by its own screen, which
        // receives the order bean. An unknown code falls through and does nothing.
        switch (selectedPayWay) {
            case "WEIXIN":
                startWeixinPay();
                break;
            case "ALIPAY":
                payWithAlipay();
                break;
            case "CARD":
                intent = new Intent(hostActivity, HotelOrderMemberPayActivity.class);
                intent.putExtra("orderBean", orderDetail);
                startActivity(intent);
                break;
            case "ICBCPAY2":
                startIcbcPay();
                break;
            case "ALIPAYCREDIT":
                startAlipayCredit();
                break;
            case "UNIONPAY":
                startUnionPay();
                break;
            case "ANDROIDPAY":
                startSePay();
                break;
        }
    }

    /**
     * Sends the ALIPAYCREDIT way with request code 3, so the reply is handled exactly like plain
     * Alipay, including the 9000 success check.
     */
    public void startAlipayCredit(){
        OrderPayReq payReq = new OrderPayReq();
        payReq.setPayWay(PayWayEnum.ALIPAYCREDIT.toString());
        payReq.setTradeNo(orderDetail.getTradeNo());

        String bodyJson = gson.toJson(payReq);
        new HttpHelper(this)
                .sendPost(responseHandler, className, "https://api-center.booking.example/gw-rest/api/trade/pay", bodyJson, 3);
    }
}
