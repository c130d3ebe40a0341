package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.util.AppInfo;

/**
 * @Description: 设置：版本号、关于我们、退出登录。
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.set_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.set_tv_version)).setText("当前版本 " + AppInfo.getVersionName(this));
        findViewById(R.id.set_tv_about).setOnClickListener(v -> Html5Activity.start(this, "/aboutky"));
        // Sign-out runs before MainActivity is brought back, so it comes up already signed out.
        // CLEAR_TOP finishes any screens above an existing MainActivity.
        findViewById(R.id.set_tv_logout).setOnClickListener(v -> {
            ChangeAccountActivity.signOut(this);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }
}
