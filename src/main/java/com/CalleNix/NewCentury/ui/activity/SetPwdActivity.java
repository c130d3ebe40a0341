package com.CalleNix.NewCentury.ui.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.MemberCard;
import com.CalleNix.NewCentury.data.req.ChangePasswordReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 设置新密码：选会员卡，输入新密码，带上一步的验证码提交。
 */
public class SetPwdActivity extends BaseActivity {

    RelativeLayout setpwd_back;
    EditText setpwd_et;
    ImageView setpwd_eye;
    TextView setpwd_submit;
    Spinner setpwd_sp;

    final List<MemberCard> cards = new ArrayList<>();
    boolean pwdShown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    /**
     * Needs the "mobile", "checkCode" and "checkCodeToken" extras from SetPwdAuthActivity.
     */
    @Override
    protected void initViews() {
        setpwd_back.setOnClickListener(v -> finish());
        // Starts masked; the eye icon tracks pwdShown.
        setpwd_eye.setImageResource(R.drawable.icon_switch_off);
        setpwd_eye.setOnClickListener(v -> {
            pwdShown = !pwdShown;
            // Swapping the transformation method toggles masked and plain display without touching
            // the text.
            setpwd_et.setTransformationMethod(pwdShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            setpwd_eye.setImageResource(pwdShown ? R.drawable.icon_switch_on : R.drawable.icon_switch_off);
        });
        setpwd_submit.setOnClickListener(v -> submit());
        java.util.Map<String, String> req = new java.util.HashMap<>();
        req.put("mobile", getIntent().getStringExtra("mobile"));
        // Cards are listed for the mobile from the previous step. If none load, submit refuses.
        new ApiClient(this).post("https://gateway.example/gw-rest/api/member/memberCardList", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // Appended without clearing; this runs only once, from initViews.
                cards.addAll(DataHandler.getList(responseData.getData(), MemberCard.class));
                List<String> names = new ArrayList<>();
                // Labels keep the order of cards, e.g. level "A" and number "001" show as "A 001".
                for (MemberCard card : cards) names.add(card.getCardLevelName() + " " + card.getCardNo());
                setpwd_sp.setAdapter(new ArrayAdapter<>(SetPwdActivity.this, android.R.layout.simple_spinner_dropdown_item, names));
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void submit() {
        String password = setpwd_et.getText().toString();
        // Checks length only, in chars and untrimmed, so spaces count. "12345" fails and "123456"
        // passes.
        if (password.length() < 6) {
            ToastUtils.showShort("密码至少6位");
            return;
        }
        if (cards.isEmpty()) {
            ToastUtils.showShort("没有可设置密码的会员卡");
            return;
        }
        ChangePasswordReq req = new ChangePasswordReq();
        req.setUserName(getIntent().getStringExtra("mobile"));
        // The code verified in the previous step is sent again together with its token.
        req.setCheckCode(getIntent().getStringExtra("checkCode"));
        req.setCheckCodeToken(getIntent().getStringExtra("checkCodeToken"));
        // The spinner index points straight into cards because the labels were built in the same
        // order.
        req.setCardNo(cards.get(setpwd_sp.getSelectedItemPosition()).getCardNo());
        req.setPassword(password);
        new ApiClient(this).post("https://gateway.example/gw-rest/api/member/memberModifyPwd", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                ToastUtils.showShort("密码已修改");
                // The auth step already closed itself, so leaving here goes back past the whole
                // flow.
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
