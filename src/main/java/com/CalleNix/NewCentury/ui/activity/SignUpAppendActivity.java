/*
 * Completes a sign-up for a mobile number passed in the intent. The user enters an SMS code, a
 * name and a sex, accepts the rules, and the data is posted for registration. Requesting a code
 * first validates the number and then runs captcha.verify(); onVerified posts the code request.
 * Network replies and countdown ticks all arrive at one Handler, told apart by msg.what: -1 for a
 * timeout, 0 for a tick, 1 for the register reply and 2 for the code reply. The code reply stores
 * checkCodeToken and starts a thread that counts countdown down once per second, and setSubmit
 * later sends that token with the typed code and validateToken.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.zenbedex.android.shell.FMAgent;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseZenbeDexActivity;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.CalleNix.NewCentury.data.bean.LoginResouceRes;
import com.CalleNix.NewCentury.data.bean.SignUpRes;
import com.CalleNix.NewCentury.data.enums.CheckCodeTypeEnum;
import com.CalleNix.NewCentury.data.req.SendMobileCheckReq;
import com.CalleNix.NewCentury.data.req.SignUpReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.bean.SelectDialogItem;
import com.CalleNix.NewCentury.ui.dialog.SelectItemDialog;
import com.CalleNix.NewCentury.util.AppInfo;
import com.CalleNix.NewCentury.util.WalletPassHelper;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.List;

public class SignUpAppendActivity extends BaseZenbeDexActivity {

    @BindView(R.id.sua_tv_tip)
    TextView tv_tip;
    @BindView(R.id.sua_et_phone)
    EditText et_phone;
    @BindView(R.id.sua_et_code)
    EditText et_code;
    @BindView(R.id.sua_et_name)
    EditText et_name;
    @BindView(R.id.sua_tv_sex)
    TextView tv_sex;
    @BindView(R.id.sua_btn_get_code)
    TextView btn_get_code;
    @BindView(R.id.sua_btn_submit)
    TextView btn_submit;
    @BindView(R.id.tap_iv_agree)
    ImageView iv_agree;

    /**
     * Reused for both the rules page and the success screen, so it holds whichever intent was
     * started last.
     */
    Intent intent;

    /**
     * Flipped by setAgree; setSubmit refuses to post while it is false.
     */
    boolean agreed = false;
    /**
     * Holds the number as read when Get Code was clicked. onVerified sends this stored value, not
     * the field's current text, and setSubmit reads the field again.
     */
    String phone = "";
    String code = "";
    String name;
    /**
     * Filled in initViews with the keys M and F; the key of selectedSex is what the register
     * request sends as sex.
     */
    List<SelectDialogItem> sexItems;
    /**
     * Stays null until an item is picked in setSex, and both updateSubmitButton and setSubmit
     * treat null as "no sex chosen".
     */
    SelectDialogItem selectedSex;
    /**
     * Seconds left before another code can be requested. It is written by the code-reply branch,
     * decremented by the countdown thread and read by the handler on the main thread.
     */
    Integer countdown = 60;


    static final String TAG = SignUpAppendActivity.class.getName();


    /**
     * Only changes the submit button's background: the inactive image while phone, code or name is
     * empty or no sex is chosen, and the normal image otherwise. The button stays clickable either
     * way, so setSubmit repeats these checks. The agreement box plays no part here.
     */
    void updateSubmitButton() {
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        String nameCn = et_name.getText().toString();
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(code) || StringUtils.isEmpty(nameCn) || selectedSex == null) {
            btn_submit.setBackgroundResource(R.drawable.btn_finish_inactive);
        } else {
            btn_submit.setBackgroundResource(R.drawable.btn_finish);
        }
    }

    /**
     * Created during construction, so it is bound to the main thread's looper. The countdown
     * thread and the HTTP helper post to it, and the view updates below run on the main thread.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Every message, including each countdown tick, dismisses the loading view first.
                hideLoading();
                String ret;
                if (msg.what == -1) {
                    Toast.makeText(SignUpAppendActivity.this, getString(R.string.time_out), Toast.LENGTH_LONG).show();
                } else if (msg.what == 0) {    // 倒计时
                    // While time remains, the button is disabled and shows the number followed by
                    // the timer text, for example 42. At 0 it is enabled again with the get-code
                    // text.
                    if (countdown > 0) {
                        btn_get_code.setEnabled(false);
                        btn_get_code.setText(countdown + getString(R.string.code_timer));
                        btn_get_code.setTextColor(ColorUtils.getColor(R.color.colorBlue8bg));
                    } else {
                        btn_get_code.setEnabled(true);
                        btn_get_code.setText(getString(R.string.get_code));
                        btn_get_code.setTextColor(ColorUtils.getColor(R.color.huodong_tc));
                    }
                } else if (msg.what == 1) { // 注册反馈
                    ret = msg.getData().getString("ret");

                    JsonParser parser = new JsonParser();
                    // The reply must be a JSON object with code and msg fields. Anything else
                    // throws and ends in the catch below, which shows the parse-error toast.
                    JsonObject object = (JsonObject) parser.parse(ret);

                    int rescode = object.get("code").getAsInt();
                    String resmsg = object.get("msg").getAsString();

                    // 200 means success; 991, 992, 993 and 995 force a logout; any other code
                    // shows the server's msg.
                    if (rescode == 200) {
                        JsonObject subObject = object.getAsJsonObject("data");
                        SignUpRes regSuccessInfo = DataHandler.getBean(subObject, SignUpRes.class);

                        PreferenceHelper preferenceHelper = new PreferenceHelper(SignUpAppendActivity.this);
                        preferenceHelper.put("logined", true);
                        // 登录成功后，设置 MemberInfo 和授权 token
                        String token = regSuccessInfo.getToken();
                        preferenceHelper.put("member_info", JSON.toJSONString(regSuccessInfo.getMemberInfo()));
                        preferenceHelper.put("userCenter", "{\"memberInfoData\":" + JSON.toJSONString(regSuccessInfo.getMemberInfo()) + "}");
                        preferenceHelper.put("token", token);
                        // The token is kept in memory as well as in preferences, so later requests
                        // in this process use it at once.
                        CommonData.Authorization = token;
                        //更新token后重新上报用户id
                        preferenceHelper.put("if_report_userid", true);
                        WalletPassHelper.enablePassDialog(SignUpAppendActivity.this);

                        Toast.makeText(SignUpAppendActivity.this, "注册成功", Toast.LENGTH_LONG).show();
                        // This activity is not finished here, so going back from the success
                        // screen returns to this form.
                        intent = new Intent(SignUpAppendActivity.this, SignUpSuccessActivity.class);
                        intent.putExtra("reg_success_info", regSuccessInfo);
                        startActivity(intent);
                    } else if (rescode == 991 || rescode == 992 || rescode == 993 || rescode == 995) {
                        HttpHelper.forceLogout(SignUpAppendActivity.this);
                    } else {
                        Toast.makeText(SignUpAppendActivity.this, resmsg, Toast.LENGTH_LONG).show();
                    }
                } else if (msg.what == 2) { // 发验证码反馈
                    ret = msg.getData().getString("ret");

                    JsonParser parser = new JsonParser();
                    JsonObject object = (JsonObject) parser.parse(ret);

                    int rescode = object.get("code").getAsInt();
                    String resmsg = object.get("msg").getAsString();

                    if (rescode == 200) {
                        JsonObject subObject = object.getAsJsonObject("data");
                        // Stored for setSubmit, which sends it together with the typed code.
                        checkCodeToken = subObject.get("checkCodeToken").getAsString();

                        int often = subObject.get("often").getAsInt();
                        // A positive often replaces the default wait of 60 seconds.
                        countdown = often > 0 ? often : 60;
                        startCountdown();
                    } else if (rescode == 991 || rescode == 992 || rescode == 993 || rescode == 995) {
                        HttpHelper.forceLogout(SignUpAppendActivity.this);
                    } else {
                        Toast.makeText(SignUpAppendActivity.this, resmsg, Toast.LENGTH_SHORT).show();
                    }

                }
            } catch (Exception e) {
                BuglyLog.e(TAG, e.getMessage());
                Log.e(TAG, "Exception: " + e.getMessage());
                Toast.makeText(SignUpAppendActivity.this, getString(R.string.data_parse_error), Toast.LENGTH_LONG).show();
            }

            // Returning false lets the Handler's own handleMessage run too, and that does nothing.
            return false;
        }
    });

    @Override
    protected void initViews() {
        super.initViews();
        // Spaces are stripped, so an extra of "123 4567" fills the field with "1234567".
        String cellphone = getIntent().getStringExtra("mobile").replace(" ", "");

        et_phone.setText(cellphone);

        sexItems = new ArrayList<>();
        sexItems.add(new SelectDialogItem("M", "男"));
        sexItems.add(new SelectDialogItem("F", "女"));

        LoginResouceRes loginResouce = CommonData.loginResouceRes;

        // When no login resource has been loaded, the tip keeps its layout text.
        if (loginResouce != null) {
            tv_tip.setText(loginResouce.getRegisterRemind());
        }

        // One watcher serves all three fields. Only onTextChanged acts, re-evaluating the submit
        // button on each edit.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        et_code.addTextChangedListener(textWatcher);
        et_phone.addTextChangedListener(textWatcher);
        et_name.addTextChangedListener(textWatcher);
    }


    // 开启倒计时
    void startCountdown() {
        // The button is disabled at once and shows countdown - 1 before the first tick arrives,
        // for example 59 when countdown is 60.
        btn_get_code.setEnabled(false);
        btn_get_code.setText((countdown - 1) + getString(R.string.code_timer));
        btn_get_code.setTextColor(ColorUtils.getColor(R.color.colorBlue8bg));
        // The loop decrements first and then sleeps one second per pass. Starting from 60 it posts
        // 59 ticks, showing 59 down to 1, then leaves with countdown at 0.
        new Thread() {
            @Override
            public void run() {
                while ((countdown = --countdown) > 0) {
                    try {
                        Thread.sleep(1000);
                        handler.sendEmptyMessage(0);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // 倒计时结束，通知恢复获取验证码按钮
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    // 勾选服务条款
    @OnClick(R.id.tap_iv_agree)
    public void setAgree() {
        // Flips agreed and tests the new value in one expression.
        if ((agreed = !agreed)) {
            iv_agree.setBackgroundResource(R.drawable.icon_checkbox_on);
        } else {
            iv_agree.setBackgroundResource(R.drawable.icon_checkbox_off);
        }
    }

    // 返回
    @OnClick(R.id.sua_back)
    public void setBack() {
        finish();
    }

    @OnClick(R.id.sua_btn_get_code)
    public void setGetCode() {
        phone = et_phone.getText().toString();
        // An invalid number stops here with a toast. No captcha is shown, and phone keeps the
        // rejected text.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort(getString(R.string.toast_input_phone_right));
            return;
        }
        // blackBox is taken here and sent with both the code request and the register request.
        blackBox = FMAgent.onEvent(this);
        Log.i(TAG, "blackBox: " + blackBox);
        // The SMS code is requested through onVerified, which uses validateToken.
        captcha.verify();
    }

    @OnClick(R.id.tap_tv_rule)
    public void setRules() {
        intent = new Intent(this, Html5Activity.class);
        intent.putExtra("url", "/kyrule");
        intent.putExtra("needNotLogin", true);
        startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_append;
    }

    @Override
    protected int getContainerId() {
        return R.id.sua_status_bar;
    }

    @Override
    protected int getStateViewId() {
        return R.id.sua_loading;
    }

    @Override
    protected void onVerified() {
        // Uses the phone saved in setGetCode and validateToken, which this class reads but never
        // assigns.
        String url = "https://api-center.example/gw-rest/api/message/sendMobileCheckCode";
        String checkCodeType = CheckCodeTypeEnum.API_REGISTER_CODE_KEY.toString();
        Gson gson = new Gson();
        SendMobileCheckReq req = new SendMobileCheckReq();
        req.setBlackBox(blackBox);
        req.setCheckCodeType(checkCodeType);
        req.setMobile(phone);
        req.setMessageContentType("SMS_1");
        req.setValidateToken(validateToken);
        String reqData = gson.toJson(req);
        // The loading view is removed by the handler's hideLoading when any message arrives.
        showLoading();
        HttpHelper httpHelper = new HttpHelper(SignUpAppendActivity.this);
        // The last argument, 2, matches the handler branch that parses the code-sending reply.
        httpHelper.sendPost(handler, TAG, url, reqData, 2);

    }

    @OnClick(R.id.sua_btn_submit)
    public void setSubmit() {
        phone = et_phone.getText().toString();
        code = et_code.getText().toString();
        name = et_name.getText().toString();

        // Checks run in the order phone, code, name, sex, agreement. The first failure shows a
        // toast and stops, so each tap reports only one problem.
        if (phone.isEmpty()) {
            ToastUtils.showShort(getString(R.string.toast_reg_phone));
            return;
        }

        if (code.isEmpty()) {
            ToastUtils.showShort(getString(R.string.toast_reg_code));
            return;
        }

        if (name.isEmpty()) {
            ToastUtils.showShort(getString(R.string.reg_name_hint));
            return;
        }

        if (selectedSex == null) {
            ToastUtils.showShort(getString(R.string.toast_reg_sex));
            return;
        }

        if (!agreed) {
            KeyboardUtils.hideSoftInput(this);
            ToastUtils.showShort("请同意《示例会员俱乐部基本规定》和《隐私条款》");
            return;
        }
        KeyboardUtils.hideSoftInput(this);

        String url = "https://api-center.example/gw-rest/api/member/v2/memberRegister";
        Gson gson = new Gson();
        SignUpReq data = new SignUpReq();
        data.setMobile(phone);
        data.setCheckCode(code);
        // checkCodeToken comes from the code reply handled in branch 2 of the handler.
        data.setCheckCodeToken(checkCodeToken);
        data.setValidateToken(validateToken);
        data.setBlackBox(blackBox);
        data.setNameCN(name);
        data.setSex(selectedSex.getKey());
        // On success, branch 1 of the handler reads a token and member info from the reply and
        // saves them as a logged-in session.
        data.setNeedLogin(true);
        data.setSource("ANDROID");
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        data.setDeviceId(AppInfo.getDeviceId(this));
        // deviceToken falls back to an empty string when it has never been stored.
        data.setDeviceToken(preferenceHelper.get("deviceToken", "").toString());
        String reqData = gson.toJson(data);
        showLoading();
        HttpHelper httpHelper = new HttpHelper(SignUpAppendActivity.this);
        // Message code 1 routes the reply to the register branch of the handler.
        httpHelper.sendPost(handler, TAG, url, reqData, 1);
    }

    @OnClick(R.id.sua_tv_sex)
    public void setSex() {
        // The chosen item's value is shown in tv_sex, and its key is kept via selectedSex for the
        // request. The submit button is re-evaluated here because choosing a sex fires no text
        // watcher.
        new SelectItemDialog.Builder(this)
                .setDialogTitle(this.getString(R.string.select_your_sex))
                .addItems(sexItems)
                .setDialogListener(new SelectItemDialog.OnDialogItemSelectedListener() {
                    @Override
                    public void onItemSelected(SelectDialogItem selectBean) {
                        SignUpAppendActivity.this.selectedSex = selectBean;
                        tv_sex.setText(selectBean.getValue());
                        // 更新字体颜色
                        SignUpAppendActivity.this.tv_sex.setTextColor(ColorUtils.getColor(R.color.colorBlack));
                        updateSubmitButton();
                    }
                })
                .show();
    }

}
