package com.CalleNix.NewCentury.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.bean.LoginResouceRes;
import com.CalleNix.NewCentury.data.bean.UserCenter;
import com.CalleNix.NewCentury.data.req.AuthReq;
import com.CalleNix.NewCentury.data.req.LoginResouceReq;
import com.CalleNix.NewCentury.data.req.SendMobileCheckReq;
import com.CalleNix.NewCentury.data.res.AuthRes;
import com.CalleNix.NewCentury.data.res.SignInRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.WalletPassHelper;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.LiveEventBus;
import com.CalleNix.NewCentury.util2.PreferenceHelper;
import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 手机验证码登录。先取验证码，再以验证码登录；服务端不认识的号码去补全资料注册。
 */
public class SignInByCodeActivity extends BaseActivity {

    /** 服务端答复：该手机号尚未注册。 */
    static final int NOT_REGISTERED = 20001;

    ImageView iv_title;
    EditText et_account;
    TextView tv_next;
    ImageView iv_agree;

    boolean agreed;
    String mobile;
    String checkCodeToken;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_in_by_code;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        iv_agree.setImageResource(R.drawable.radio_inactive);
        loadSignResource(this);
    }

    /** 登录成功后保存登录状态、会员信息与令牌。 */
    static void saveSignIn(Context context, String token, Object memberInfo) {
        // Everything is stored before the TAB_CHANGE event. userCenter wraps the member in
        // "memberInfoData", the same key UserCenter's getMemberInfoData reads.
        PreferenceHelper preferenceHelper = new PreferenceHelper(context);
        preferenceHelper.put("logined", true);
        preferenceHelper.put("member_info", JSON.toJSONString(memberInfo));
        preferenceHelper.put("userCenter", "{\"memberInfoData\":" + JSON.toJSONString(memberInfo) + "}");
        preferenceHelper.put("token", token);
        // The live token is set too, so later requests in this process carry it without reading
        // preferences back.
        CommonData.Authorization = token;
        preferenceHelper.put("if_report_userid", true);
        WalletPassHelper.enablePassDialog(context);
        // the me tab refreshes on its TAB_CHANGE index, so it shows the member on return
        LiveEventBus.get().with("TAB_CHANGE", Integer.class).setValue(3);
    }

    /**
     * One field serves two steps. While checkCodeToken is null it takes the phone number and sends
     * a code. Once a code has gone out, the same field takes the code and signs in. An empty code
     * is refused locally.
     */
    public void setGetCode() {
        if (!agreed) {
            ToastUtils.showShort("请先阅读并同意会员章程");
            return;
        }
        String input = et_account.getText().toString().trim();
        if (checkCodeToken == null) {
            if (!RegexUtils.isMobileExact(input)) {
                ToastUtils.showShort(getString(R.string.toast_input_phone_right));
                return;
            }
            sendCode(input);
        } else if (input.isEmpty()) {
            ToastUtils.showShort(getString(R.string.toast_reg_code));
        } else {
            signIn(input);
        }
    }

    void sendCode(final String phone) {
        SendMobileCheckReq req = new SendMobileCheckReq();
        req.setMobile(phone);
        req.setCheckCodeType("API_LOGIN_CODE_KEY");
        req.setMessageContentType("SMS_1");
        showLoading();
        new ApiClient(this).post("https://api-center.example/gw-rest/api/message/sendMobileCheckCode", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                hideLoading();
                // The number is kept here because the field is cleared for the code next. signIn
                // sends this stored number, not the field's text.
                mobile = phone;
                // A non-null token switches setGetCode to the sign-in step. It stays set for the
                // life of this screen, so a second code can't be asked for from here.
                checkCodeToken = JSON.parseObject(JSON.toJSONString(responseData.getData())).getString("checkCodeToken");
                et_account.setText("");
                et_account.setHint(getString(R.string.toast_reg_code));
                tv_next.setText("登录");
            }

            @Override
            public void onError2(ResponseData responseData) {
                hideLoading();
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void signIn(String code) {
        Map<String, String> req = new HashMap<>();
        req.put("mobile", mobile);
        req.put("checkCode", code);
        req.put("checkCodeToken", checkCodeToken);
        showLoading();
        new ApiClient(this).post("https://api-center.example/gw-rest/api/member/mobileLogin", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                hideLoading();
                SignInRes res = DataHandler.getBean(responseData.getData(), SignInRes.class);
                saveSignIn(SignInByCodeActivity.this, res.getToken(), res.getMemberInfo());
                ToastUtils.showShort("登录成功");
                finish();
            }

            @Override
            public void onError2(ResponseData responseData) {
                hideLoading();
                // getCode() may be null, so it is tested before the unboxed compare. An
                // unregistered number goes on to sign-up with the stored mobile, and this screen
                // closes.
                if (responseData.getCode() != null && responseData.getCode() == NOT_REGISTERED) {
                    Intent intent = new Intent(SignInByCodeActivity.this, SignUpAppendActivity.class);
                    intent.putExtra("mobile", mobile);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(responseData.getMsg());
                }
            }
        });
    }

    public void setAgree() {
        agreed = !agreed;
        iv_agree.setImageResource(agreed ? R.drawable.radio_active : R.drawable.radio_inactive);
    }

    public void setBack() {
        finish();
    }

    public void setSignIn() {
        startActivity(new Intent(this, SignInActivity.class));
        finish();
    }

    public void setClear() {
        et_account.setText("");
    }

    /** 支付宝登录：取授权信息，交支付宝授权，再以授权码登录；未绑定会员的支付宝账号留在本页用验证码登录。 */
    public void setAliLogin() {
        new ApiClient(this).post(ApiConst.AUTH_ALI, null, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                String authInfo = String.valueOf(responseData.getData());
                // the authorisation waits on Alipay: on its own thread, its result handed back to this screen's thread as the pay screen does
                new Thread(() -> {
                    Map<String, String> result = new AuthTask(SignInByCodeActivity.this).authV2(authInfo, true);
                    runOnUiThread(() -> onAliAuthorised(result));
                }).start();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void onAliAuthorised(Map<String, String> result) {
        // Alipay reports a completed authorisation as resultStatus "9000". Anything else,
        // including a cancel, ends here with its memo.
        if (!"9000".equals(result.get("resultStatus"))) {
            ToastUtils.showShort("支付宝授权未完成：" + result.get("memo"));
            return;
        }
        AuthReq req = new AuthReq();
        req.setExtenalType("ALIPAY");
        // The result is "&"-joined key=value pairs, and only auth_code is taken. With no such
        // pair, or a null result (valued as "null"), the request still goes out without a code.
        for (String pair : String.valueOf(result.get("result")).split("&")) {
            if (pair.startsWith("auth_code=")) req.setAuth_code(pair.substring("auth_code=".length()));
        }
        aliSignIn(req);
    }

    void aliSignIn(AuthReq req) {
        new ApiClient(this).post(ApiConst.AUTH_LOGIN, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                AuthRes res = DataHandler.getBean(responseData.getData(), AuthRes.class);
                if (!res.isLoginSuccess()) {
                    // no member holds this Alipay account: sign-up needs the number only the code step gives, so it stays here
                    ToastUtils.showShort(TextUtils.isEmpty(res.getNextStep()) ? "该支付宝账号未绑定会员，请用手机号验证码登录" : res.getNextStep());
                    return;
                }
                // the reply holds the token alone: the member info is asked with it, then kept as the other sign-ins keep it
                CommonData.Authorization = res.getToken();
                new ApiClient(SignInByCodeActivity.this).post(ApiConst.USER_CENTER, null, new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        UserCenter center = DataHandler.getBean(responseData.getData(), UserCenter.class);
                        saveSignIn(SignInByCodeActivity.this, res.getToken(), center.getMemberInfoData());
                        ToastUtils.showShort("登录成功");
                        finish();
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    /** 注册提示等会员来源信息，注册页显示其 registerRemind。 */
    static void loadSignResource(Context context) {
        // Failures are ignored, so CommonData.loginResouceRes keeps whatever it held before,
        // possibly null. Callers must not assume it is set.
        new ApiClient(context).post(ApiConst.SIGN_RESOURCE, new LoginResouceReq(), new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                CommonData.loginResouceRes = DataHandler.getBean(responseData.getData(), LoginResouceRes.class);
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    public void setWxLogin() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
        }
    }

    public void setRules() {
        Html5Activity.start(this, "/kyrule");
    }
}
