package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.CalleNix.NewCentury.App;
import com.CalleNix.NewCentury.data.api.Html5Url;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.dialog.AgreementDialog;
import com.CalleNix.NewCentury.widget.StartupAdLoader;

/**
 * The launcher: the consent dialog on first launch, then the start-up ad (its bitmap and entry handed
 * to MainActivity), then MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements AgreementDialog.OnCallBack {

    static final long AD_WAIT = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((Boolean) CommonData.sharedPreferencesHelper.get(SharedPref.IS_AGREE, false)) {
            loadAd();
        } else {
            AgreementDialog.newInstance(this).showWithTimestamp(getSupportFragmentManager());
        }
    }

    private void loadAd() {
        final StartupAdLoader loader = new StartupAdLoader(this);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            CommonData.bitmap = loader.getAdBitmap();
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("MAIN_AD_DATA", loader.getAdImgInfo());
            startActivity(intent);
            finish();
        }, loader.getAdImgInfo() == null ? 0 : AD_WAIT);
    }

    @Override
    public void onAgree() {
        CommonData.sharedPreferencesHelper.put(SharedPref.IS_AGREE, true);
        ((App) getApplication()).initPush();
        loadAd();
    }

    @Override
    public void onNotUse() {
        finish();
    }

    @Override
    public void onMembershipClick() {
        Html5Activity.start(this, Html5Url.PUBLISH);
    }

    @Override
    public void onPrivacyClick() {
        Html5Activity.start(this, Html5Url.PRIVACY_POLICY);
    }
}
