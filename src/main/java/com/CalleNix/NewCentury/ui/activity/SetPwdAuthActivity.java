package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.req.SendMobileCheckReq;
import com.CalleNix.NewCentury.data.req.VerifyCheckReq;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 找回密码第一步：手机号取验证码，校验通过后去设置新密码。
 */
public class SetPwdAuthActivity extends BaseActivity {

    /**
     * Send and verify share this type, which differs from the modify flow's.
     */
    static final String CODE_TYPE = "API_FORGET_PWD_KEY";

    RelativeLayout sp_auth_back;
    EditText sp_auth_et;
    ImageView sp_auth_clear;
    TextView sp_auth_submit;
    TextView callPhone;

    String mobile;
    String checkCodeToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd_auth;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        sp_auth_back.setOnClickListener(v -> finish());
        sp_auth_clear.setOnClickListener(v -> sp_auth_et.setText(""));
        callPhone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))));
        sp_auth_submit.setOnClickListener(v -> next());
    }

    /**
     * One button, two steps. With no token, the input is a mobile and a code is sent to it. After
     * that, the input is the code and is verified.
     */
    void next() {
        String input = sp_auth_et.getText().toString().trim();
        if (checkCodeToken == null) {
            if (!RegexUtils.isMobileExact(input)) {
                ToastUtils.showShort(getString(R.string.toast_input_phone_right));
                return;
            }
            SendMobileCheckReq req = new SendMobileCheckReq();
            req.setMobile(input);
            req.setCheckCodeType(CODE_TYPE);
            req.setMessageContentType("SMS_1");
            new ApiClient(this).post("https://gateway.example/gw-rest/api/message/sendMobileCheckCode", req, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    // The number is fixed when the code is sent. It cannot be changed without
                    // leaving, and verify and the next page use it.
                    mobile = input;
                    checkCodeToken = JSON.parseObject(JSON.toJSONString(responseData.getData())).getString("checkCodeToken");
                    sp_auth_et.setText("");
                    sp_auth_et.setHint(getString(R.string.toast_reg_code));
                    // From here the field holds the code, and the mobile format check no longer
                    // applies.
                    sp_auth_submit.setText("下一步");
                }

                @Override
                public void onError2(ResponseData responseData) {
                    ToastUtils.showShort(responseData.getMsg());
                }
            });
        } else {
            VerifyCheckReq req = new VerifyCheckReq();
            req.setMobile(mobile);
            req.setCheckCode(input);
            req.setCheckCodeToken(checkCodeToken);
            req.setCheckCodeType(CODE_TYPE);
            new ApiClient(this).post("https://gateway.example/gw-rest/api/message/verifyCheckCode", req, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    Intent intent = new Intent(SetPwdAuthActivity.this, SetPwdActivity.class);
                    intent.putExtra("mobile", mobile);
                    // The raw code and its token travel as extras so SetPwdActivity can send them
                    // with the new password.
                    intent.putExtra("checkCode", input);
                    intent.putExtra("checkCodeToken", checkCodeToken);
                    startActivity(intent);
                    // Closing here means backing out of the password page does not return to this
                    // code page.
                    finish();
                }

                @Override
                public void onError2(ResponseData responseData) {
                    ToastUtils.showShort(responseData.getMsg());
                }
            });
        }
    }
}
