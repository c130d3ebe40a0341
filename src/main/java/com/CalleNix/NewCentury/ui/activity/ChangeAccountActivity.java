package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util2.PreferenceHelper;

/**
 * @Description: 切换账号：退出当前账号后去登录。
 */
public class ChangeAccountActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_account;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.cha_back).setOnClickListener(v -> finish());
        findViewById(R.id.cha_tv_change).setOnClickListener(v -> {
            signOut(this);
            setResult(RESULT_OK);
            startActivity(new Intent(this, SignInByCodeActivity.class));
            finish();
        });
    }

    /** 清除登录状态与令牌。 */
    static void signOut(BaseActivity activity) {
        GrowingIoEventTracker.clearUserIdentity();
        PreferenceHelper preferenceHelper = new PreferenceHelper(activity);
        preferenceHelper.put("logined", false);
        preferenceHelper.put("html5Logined", false);
        preferenceHelper.put("token", "");
        CommonData.Authorization = "";
    }
}
