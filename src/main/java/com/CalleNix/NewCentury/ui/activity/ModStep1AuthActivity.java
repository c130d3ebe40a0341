package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.req.SendLoginedCheckReq;
import com.CalleNix.NewCentury.data.req.VerifyCheckLoginedReq;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 修改手机或邮箱的第一步：向当前手机发验证码并校验，通过后去填写新的手机或邮箱（extra "type"）。
 */
public class ModStep1AuthActivity extends BaseActivity {

    /**
     * Send and verify must use the same code type. SetPhoneEmailActivity sends this literal too.
     */
    static final String CODE_TYPE = "API_MODIFY_CODE_KEY";

    RelativeLayout ms1_auth_back;
    EditText ms1_auth_et;
    ImageView ms1_auth_clear;
    TextView ms1_auth_submit;
    TextView ms1_auth_title;
    TextView callPhone;

    String checkCodeToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mod_step1_auth;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        ms1_auth_title.setText("验证当前手机号");
        ms1_auth_back.setOnClickListener(v -> finish());
        ms1_auth_clear.setOnClickListener(v -> ms1_auth_et.setText(""));
        callPhone.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"))));
        ms1_auth_submit.setOnClickListener(v -> next());
        // The code goes out once when the page opens, to the logged-in account's mobile, and no
        // input is needed. There is no resend here.
        SendLoginedCheckReq req = new SendLoginedCheckReq();
        req.setCheckCodeType(CODE_TYPE);
        req.setMessageContentType("SMS_1");
        new ApiClient(this).post("https://gateway.example/gw-rest/api/message/sendLoginMobileCheckCode", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // The token ties the later verify call to this send. Until it arrives, next()
                // refuses.
                checkCodeToken = JSON.parseObject(JSON.toJSONString(responseData.getData())).getString("checkCodeToken");
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void next() {
        String code = ms1_auth_et.getText().toString().trim();
        // A missing token, whether the send failed or is still pending, gets the same toast as an
        // empty code.
        if (code.isEmpty() || checkCodeToken == null) {
            ToastUtils.showShort(getString(R.string.toast_reg_code));
            return;
        }
        VerifyCheckLoginedReq req = new VerifyCheckLoginedReq();
        req.setCheckCode(code);
        req.setCheckCodeToken(checkCodeToken);
        req.setCheckCodeType(CODE_TYPE);
        new ApiClient(this).post("https://gateway.example/gw-rest/api/message/verifyLoginCheckCode", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                Intent intent = new Intent(ModStep1AuthActivity.this, SetPhoneEmailActivity.class);
                // "type" is passed through unchanged. SetPhoneEmailActivity treats anything but
                // "email" as mobile.
                intent.putExtra("type", getIntent().getStringExtra("type"));
                // Any result from the next step, cancel included, goes back to the caller and this
                // step closes. Backing out of the new page never lands here again.
                startActivityForResultTo(intent, (resultCode, data) -> {
                    setResult(resultCode);
                    finish();
                });
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
