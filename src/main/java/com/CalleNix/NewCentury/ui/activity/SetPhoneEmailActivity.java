package com.CalleNix.NewCentury.ui.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 填写新的手机或邮箱（extra "type"：mobile / email），取验证码后以验证码提交修改。
 */
public class SetPhoneEmailActivity extends BaseActivity {

    RelativeLayout setemail_back;
    EditText setemail_et;
    ImageView setemail_clear;
    TextView setemail_get;
    TextView title;
    TextView subTitle;
    TextView subTitle2;
    ImageView icon;

    boolean mobile;
    String account;
    String checkCodeToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_phone_email;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Any type other than "email", missing included, means mobile.
        mobile = !"email".equals(getIntent().getStringExtra("type"));
        title.setText(mobile ? "修改手机号" : "修改邮箱");
        subTitle.setText(mobile ? "请输入新的手机号" : "请输入新的邮箱");
        subTitle2.setText("验证码将发送到新的" + (mobile ? "手机" : "邮箱"));
        icon.setImageResource(mobile ? R.drawable.icon_more_passenger : R.drawable.icon_more_feed_back);
        setemail_back.setOnClickListener(v -> finish());
        setemail_clear.setOnClickListener(v -> setemail_et.setText(""));
        setemail_get.setOnClickListener(v -> next());
    }

    /**
     * One button, two steps. With no token, the input is the new address and a code is sent to it.
     * Once a token exists, the input is that code and the change is submitted.
     */
    void next() {
        String input = setemail_et.getText().toString().trim();
        if (checkCodeToken == null) {
            // The format check runs only on the first step; the code is taken as typed.
            if (mobile ? !RegexUtils.isMobileExact(input) : !RegexUtils.isEmail(input)) {
                ToastUtils.showShort(mobile ? getString(R.string.toast_input_phone_right) : "请输入正确的邮箱");
                return;
            }
            Map<String, String> req = new HashMap<>();
            // The key follows the type, e.g. {"email": input, "checkCodeType": ...}.
            req.put(mobile ? "mobile" : "email", input);
            req.put("checkCodeType", "API_MODIFY_CODE_KEY");
            new ApiClient(this).post("https://gateway.example/gw-rest/api/message/"
                    + (mobile ? "sendMobileCheckCode" : "sendEmailCheckCode"), req, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    // Saved only after the send succeeds, so the submit names the address the code
                    // went to; by then the field holds the code.
                    account = input;
                    checkCodeToken = JSON.parseObject(JSON.toJSONString(responseData.getData())).getString("checkCodeToken");
                    // The same field is cleared and reused for the code.
                    setemail_et.setText("");
                    setemail_et.setHint(getString(R.string.toast_reg_code));
                    setemail_get.setText("确定");
                }

                @Override
                public void onError2(ResponseData responseData) {
                    ToastUtils.showShort(responseData.getMsg());
                }
            });
            return;
        }
        Map<String, String> req = new HashMap<>();
        req.put("type", mobile ? "MOBILE" : "EMAIL");
        req.put(mobile ? "mobile" : "email", account);
        req.put("checkCode", input);
        req.put("checkCodeToken", checkCodeToken);
        new ApiClient(this).post("https://gateway.example/gw-rest/api/vipMember/changeMobileOrEmail", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                ToastUtils.showShort("修改成功");
                // RESULT_OK passes back through ModStep1AuthActivity to the profile page.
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
