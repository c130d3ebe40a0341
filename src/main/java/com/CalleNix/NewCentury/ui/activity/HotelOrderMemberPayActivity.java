/*
 * Lets a member pay a hotel order from their member card, using their password plus an SMS check
 * code. initViews reads the order from the Intent and requests the member's card info and the
 * server time. All network replies and the resend-code ticks arrive on one main-thread Handler and
 * are switched by message code. The server time starts a once-per-second countdown to thirty
 * minutes after the order was created. The pay button posts the password, check code, code token
 * and forget flag, and a successful reply opens the order detail page; onDestroy cancels both
 * timers.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseZenbeDexActivity;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.data.enums.CheckCodeTypeEnum;
import com.CalleNix.NewCentury.data.enums.ModuleCodeEnum;
import com.CalleNix.NewCentury.data.req.CardPayReq;
import com.CalleNix.NewCentury.data.req.SendLoginedCheckReq;
import com.CalleNix.NewCentury.data.res.CurrentTimeRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.bugly.crashreport.BuglyLog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 会员在线支付页
 */
public class HotelOrderMemberPayActivity extends BaseZenbeDexActivity {
    @BindView(R.id.homp_tv_tip)
    TextView tv_tip;

    @BindView(R.id.homp_tv_left_time)
    TextView tv_left_time;

    @BindView(R.id.homp_tv_price)
    TextView tv_price;

    @BindView(R.id.homp_tv_account)
    TextView tv_account;

    @BindView(R.id.homp_tv_balance)
    TextView tv_balance;

    @BindView(R.id.homp_tv_forget_pwd)
    TextView tv_forget;

    @BindView(R.id.homp_tv_send_code)
    TextView tv_send_code;

    @BindView(R.id.homp_et_password)
    EditText et_pwd;

    @BindView(R.id.homp_et_verify_code)
    EditText et_verify_code;

    /**
     * Order-expiry ticker, paired with countdownTask; startCountdown creates both and
     * stopCountdown cancels and nulls both.
     */
    Timer countdownTimer;
    TimerTask countdownTask;
    // 传入的订单数据
    OrderDetailBean orderBean;
    // 服务器当前时间
    CurrentTimeRes computeRemainingTime;
    // 剩余时间
    long remainSeconds;
    // 支付成功后跳转订单详情的 Intent
    Intent detailIntent;
    // 是否是忘记密码状态
    Boolean isForget = false;
    // 发送验证码的倒计时，默认60秒
    int sendCodeCountdown = 60;
    // 是否在倒计时中
    Boolean isCountingDown = true;
    final String TAG = HotelOrderMemberPayActivity.class.getName();
    // 发送验证码的倒计时定时器
    Timer sendCodeTimer;
    TimerTask sendCodeTask;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_member_pay;
    }

    @Override
    protected int getTitleBarId() {
        return R.id.homp_title_bar;
    }

    @Override
    protected int getStateViewId() {
        return R.id.loading;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // orderBean may be absent from the Intent. The price is then left blank, pay does nothing,
        // and the countdown still reads it.
        this.orderBean = (OrderDetailBean) getIntent().getSerializableExtra("orderBean");
        if (this.orderBean != null) {
            tv_price.setText(String.valueOf(this.orderBean.getPriceTotal()));
        }

        // The two requests run side by side, and their last argument is the message code the
        // handler switches on: 1 fills account and balance and hides the loading view, and 4
        // starts the countdown.
        showLoading();
        new HttpHelper(this).sendPost(handler, TAG, "https://api-center.booking.example/gw-rest/api/index/memberInfo", "{}", 1);
        new HttpHelper(this).sendGet(handler, TAG, "http://time.booking.example/getSysTime.do", 4);
        ViewUtils.setBold(tv_price);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the resend-code ticker so it posts no more messages to the handler once the
        // activity is gone; stopCountdown does the same for the expiry ticker.
        if (this.sendCodeTimer != null) {
            this.sendCodeTimer.cancel();
            this.sendCodeTimer = null;
        }
        if (this.sendCodeTask != null) {
            this.sendCodeTask.cancel();
            this.sendCodeTask = null;
        }

        stopCountdown();
    }

    @OnClick(R.id.homp_btn_pay)
    public void setConfirm() {
        // Both inputs are trimmed, and the code is checked before the password, so if both are
        // empty only the missing code is reported.
        String verifyCode = et_verify_code.getText().toString().trim();
        String pwd = et_pwd.getText().toString().trim();
        if (verifyCode.isEmpty()) {
            Toast toast = Toast.makeText(this, "请输入验证码", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        if (pwd.isEmpty()) {
            Toast toast = Toast.makeText(this, "请输入密码", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        if (this.orderBean == null) {
            return;
        }

        CardPayReq cardPayReq = new CardPayReq();
        cardPayReq.setCheckCode(verifyCode);
        cardPayReq.setPassword(pwd);
        // checkCodeToken is set only when the SMS send reply (message 2) arrives, so paying before
        // requesting a code sends whatever the field held before.
        cardPayReq.setCheckCodeToken(this.checkCodeToken);
        // In forget mode the password field's hint asks for a new password, and this flag tells
        // the request which kind of password it carries.
        cardPayReq.setIfForget(this.isForget);
        cardPayReq.setTradeNo(this.orderBean.getTradeNo());
        String params = new Gson().toJson(cardPayReq);
        showLoading();
        new HttpHelper(this).sendPost(handler, TAG, "https://api-center.booking.example/gw-rest/api/pay/cardPay", params, 3);
    }

    /**
     * 忘记密码状态修改
     */
    @OnClick(R.id.homp_tv_forget_pwd)
    public void setForget() {
        // Each tap flips between entering the current password and entering a new one; only the
        // hint, the link text and the flag change, and the typed text is kept.
        if (this.isForget) {
            // 忘记密码状态改为记得密码状态
            et_pwd.setHint("请输入密码");
            tv_forget.setText("忘记密码");
            this.isForget = false;
        } else {
            et_pwd.setHint("请输入新密码");
            tv_forget.setText("原密码");
            this.isForget = true;
        }
    }

    /**
     * 发送短信验证码
     */
    @OnClick(R.id.homp_tv_send_code)
    public void setSendCode() {
        // A value of 60 means no resend countdown is running. The ticker drops it below 60 at once
        // and restores 60 when it reaches zero, so taps during those seconds only show the
        // too-frequent toast.
        if (this.sendCodeCountdown == 60) {
            this.blackBox = FMAgent.onEvent(HotelOrderMemberPayActivity.this);
            Log.i(TAG, "blackBox: " + this.blackBox);
            // The SMS request is not sent here; onVerified builds it and posts it with the
            // blackBox taken above.
            captcha.verify();
            // 开启倒计时
            this.sendCodeTimer = new Timer();
            this.sendCodeTask = new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            };
            // A zero delay makes the first tick immediate, so the label reads 59s right after the
            // tap.
            this.sendCodeTimer.schedule(this.sendCodeTask, 0, 1000);
        } else {
            Toast toast = Toast.makeText(this, "发送太频繁，请稍后再试", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    @Override
    protected void onVerified() {
        // Uses the blackBox from setSendCode and the validateToken field. The reply comes back as
        // message 2 and stores the checkCodeToken that setConfirm later sends.
        SendLoginedCheckReq sendLoginedCheckReq = new SendLoginedCheckReq();
        sendLoginedCheckReq.setBlackBox(this.blackBox);
        sendLoginedCheckReq.setCheckCodeType(CheckCodeTypeEnum.CARD_PAY.toString());
        sendLoginedCheckReq.setMessageContentType(ModuleCodeEnum.SMS_CARD_PAY.toString());
        sendLoginedCheckReq.setValidateToken(this.validateToken);
        String params = new Gson().toJson(sendLoginedCheckReq);
        new HttpHelper(this).sendPost(handler, TAG, "https://api-center.booking.example/gw-rest/api/message/sendLoginMobileCheckCode", params, 2);
    }

    /**
     * Built with the activity, so it runs on the main thread. Every case sits in one try, so a
     * missing JSON field or a null from parsing ends in the data-parse toast and not a crash.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case -1:
                        hideLoading();
                        break;
                    case 0: // 发送验证码倒计时
                        // Example: starting at 60, ticks one to fifty-nine show 59s down to 1s.
                        // The sixtieth tick reaches 0, cancels the ticker and restores 60 and the
                        // request-code label.
                        sendCodeCountdown--;
                        if (sendCodeCountdown == 0) {
                            if (sendCodeTimer != null) {
                                sendCodeTimer.cancel();
                                sendCodeTimer = null;
                            }
                            if (sendCodeTask != null) {
                                sendCodeTask.cancel();
                                sendCodeTask = null;
                            }
                            tv_send_code.setText("获取动态验证码");
                            tv_send_code.setTextColor(Color.parseColor("#FFE0BC5A"));
                            sendCodeCountdown = 60;
                        } else {
                            tv_send_code.setText(sendCodeCountdown + "s");
                            tv_send_code.setTextColor(Color.parseColor("#FFB3B3B3"));
                        }
                        break;
                    case 1: // 会员信息获取成功
                        hideLoading();
                        // When parseResponse gives null, the account and balance keep their layout
                        // text.
                        JsonObject jsonObject = HttpHelper.parseResponse(msg.getData(), HotelOrderMemberPayActivity.this);
                        if (jsonObject != null) {
                            JsonObject dataObject = jsonObject.getAsJsonObject("data");
                            String cardNo = dataObject.get("cardNO").getAsString();
                            Integer balance = dataObject.get("memberInfoData").getAsJsonObject().get("balance").getAsInt();
                            // The balance is divided by 100 and intValue drops the fraction, so a
                            // balance of 12345 is shown as ¥ 123.
                            Integer yuanBalance = (new BigDecimal(balance).divide(new BigDecimal(100))).intValue();
                            tv_account.setText(cardNo);
                            tv_balance.setText("¥ " + yuanBalance);
                        }
                        break;
                    case 2: // 会员支付短信验证码获取成功
                        JsonObject resObject = HttpHelper.parseResponse(msg.getData(), HotelOrderMemberPayActivity.this);
                        if (resObject != null) {
                            JsonObject resDataObject = resObject.getAsJsonObject("data");
                            checkCodeToken = resDataObject.get("checkCodeToken").getAsString();
                        }
                        break;
                    case 3: // 会员支付
                        hideLoading();
                        JsonObject payJsonObject = HttpHelper.parseResponse(msg.getData(), HotelOrderMemberPayActivity.this);
                        if (payJsonObject != null) {
                            detailIntent = new Intent(HotelOrderMemberPayActivity.this, HotelOrderCommitDetailActivity.class);
                            // The detail page is keyed by the same trade number the pay request
                            // sent; setConfirm only posts when orderBean is present.
                            detailIntent.putExtra("tradeNo", orderBean.getTradeNo());
                            startActivity(detailIntent);
                        }
                        break;
                    case 4:
                        // The time reply is read raw from the bundle, not through parseResponse.
                        // If it yields no bean, the countdown is not started.
                        String ret = msg.getData().getString("ret");
                        computeRemainingTime = DataHandler.getBean(ret, CurrentTimeRes.class);
                        if (computeRemainingTime != null) {
                            startCountdown();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                Log.e(TAG, "Exception: " + e.getMessage());
                BuglyLog.e(TAG, e.getMessage());

                Toast toast = Toast.makeText(HotelOrderMemberPayActivity.this, getString(R.string.data_parse_error), Toast.LENGTH_LONG);
                toast.show();
                VdsAgent.showToast(toast);
            }

            return false;
        }
    });

    /**
     * 计算剩余时间
     */
    void calculateRemainingTime() {
        // The deadline is the creation time plus 30 minutes, and the remaining seconds are the
        // deadline minus server time. Example: created 10:00:00 with server time 10:12:30 gives
        // 1050. A server time past the deadline gives a negative value, which ends the countdown
        // on its first tick.
        Calendar calendar = Calendar.getInstance();
        Date orderDate = DateUtils.parseDate(this.orderBean.getCreateDateTime(), DateUtils.fullDateTimeFormat);
        calendar.setTime(orderDate);
        calendar.add(Calendar.MINUTE, 30);

        Date endDate = DateUtils.parseDate(computeRemainingTime.getSysTime2(), DateUtils.fullDateTimeFormat);
        remainSeconds = TimeUtils.getTimeSpan(calendar.getTime(), endDate, 1000);
    }

    void updateCountdown() {
        // Decrements before formatting, so 1050 is first shown as 00:17:29. Java division
        // truncates toward zero, so a remainder of -5 gives 0 minutes and -5 seconds and still
        // takes the expiry branch.
        remainSeconds--;
        long minutes = remainSeconds / 60;
        long seconds = remainSeconds % 60;
        if (minutes <= 0 && seconds <= 0) {
            stopCountdown();
            tv_tip.setText("订单已取消，请重新下单！");
            tv_left_time.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tv_left_time, View.GONE);
        } else {
            String countdown = "00:" + String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
            tv_left_time.setText(countdown);
        }
    }

    void startCountdown() {
        if (this.countdownTimer == null) {
            this.countdownTimer = new Timer();
        }
        if (this.countdownTask == null) {
            this.countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // Timer threads cannot touch views, so each tick is posted to the UI thread.
                    // The first tick runs only after calculateRemainingTime returns, because
                    // startCountdown itself runs on the UI thread from the handler.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Lets a tick already queued on the UI thread do nothing once
                            // stopCountdown has run.
                            if (isCountingDown) {
                                updateCountdown();
                            }
                        }
                    });
                }
            };
        }
        // 定时器每1s更新一次
        this.countdownTimer.schedule(countdownTask, 0, 1000);

        calculateRemainingTime();
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown() {
        // The flag is cleared first so ticks already posted through runOnUiThread become no-ops;
        // purge drops cancelled tasks from the timer queue before the reference is released.
        this.isCountingDown = false;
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
}
