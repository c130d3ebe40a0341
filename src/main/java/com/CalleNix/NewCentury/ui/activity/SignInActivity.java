package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.res.SignInRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 账号密码登录。
 */
public class SignInActivity extends BaseActivity {

    ImageView iv_title;
    EditText et_acc;
    EditText et_pwd;
    ImageView iv_hidden;
    TextView tv_submit;
    ImageView iv_agree;

    boolean agreed;
    boolean pwdShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        iv_agree.setImageResource(R.drawable.radio_inactive);
        iv_hidden.setImageResource(R.drawable.icon_switch_off);
        // The sign-up hints are fetched here too, so they are in CommonData whichever sign-in
        // screen opens first.
        SignInByCodeActivity.loadSignResource(this);
    }

    /**
     * One flag drives both the text masking and the switch icon. initViews starts them together as
     * masked and off, so they stay in step on each toggle.
     */
    public void setEye() {
        pwdShown = !pwdShown;
        et_pwd.setTransformationMethod(pwdShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        iv_hidden.setImageResource(pwdShown ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
    }

    /**
     * The agreement is checked before the fields, so its toast wins when both fail. The account is
     * trimmed but the password is sent as typed, so leading or trailing spaces count as part of
     * it.
     */
    public void setSubmit() {
        String account = et_acc.getText().toString().trim();
        String password = et_pwd.getText().toString();
        if (!agreed) {
            ToastUtils.showShort("请先阅读并同意会员章程");
            return;
        }
        if (account.isEmpty() || password.isEmpty()) {
            ToastUtils.showShort("请输入账号和密码");
            return;
        }
        Map<String, String> req = new HashMap<>();
        req.put("userName", account);
        req.put("password", password);
        showLoading();
        new ApiClient(this).post("https://api-center.example/gw-rest/api/member/login", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                hideLoading();
                SignInRes res = DataHandler.getBean(responseData.getData(), SignInRes.class);
                // The token and member info are stored before finish(), so the screen returned to
                // finds the member signed in.
                SignInByCodeActivity.saveSignIn(SignInActivity.this, res.getToken(), res.getMemberInfo());
                ToastUtils.showShort("登录成功");
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                hideLoading();
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    /**
     * A toggle that is only ever held in memory. Each new screen starts unagreed, matching the
     * inactive radio set in initViews.
     */
    public void setAgree() {
        agreed = !agreed;
        iv_agree.setImageResource(agreed ? R.drawable.radio_active : R.drawable.radio_inactive);
    }

    public void setBack() {
        finish();
    }

    public void setForget() {
        startActivity(new Intent(this, SetPwdAuthActivity.class));
    }

    public void setCode() {
        startActivity(new Intent(this, SignInByCodeActivity.class));
        finish();
    }

    public void setRules() {
        Html5Activity.start(this, "/kyrule");
    }
}
