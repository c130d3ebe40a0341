package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.CalleNix.NewCentury.App;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.api.Html5Url;
import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.dialog.AgreementDialog;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.util2.LiveEventBus;
import com.CalleNix.NewCentury.widget.StartupAdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launcher: the consent dialog on first launch, then the start-up ad (its bitmap and entry handed
 * to MainActivity), then MainActivity.
 */
public class SplashActivity extends AppCompatActivity implements AgreementDialog.OnCallBack {

    /**
     * Milliseconds the ad stays up before MainActivity, here 1.5 s. It only applies when there is
     * ad info.
     */
    static final long AD_WAIT = 1500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until consent is stored, only the dialog shows: no location, ad or push. onAgree stores
        // the flag and then continues the normal path.
        if ((Boolean) CommonData.sharedPreferencesHelper.get(SharedPref.IS_AGREE, false)) {
            loadAd();
        } else {
            AgreementDialog.newInstance(this).showWithTimestamp(getSupportFragmentManager());
        }
    }

    /**
     * The located city that the search screens read (CommonData.gpsInfo and the stored position):
     * the phone's last known position and the nearest city the server finds for it, told on "LOCATED".
     */
    private void locate() {
        // an earlier launch's city, told while this process lived, is not this launch's to offer
        LiveEventBus.get().with("LOCATED", Boolean.class).setValue(false);
        Location at;
        try {
            // Without location permission the lookup throws. The launch then goes on with no
            // located city, and LOCATED stays false.
            at = ((LocationManager) getSystemService(LOCATION_SERVICE)).getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return;
        }
        // A phone with no last network fix also leaves LOCATED false. No request is sent.
        if (at == null) return;
        Map<String, Object> req = new HashMap<>();
        req.put("lat", at.getLatitude());
        req.put("lng", at.getLongitude());
        new ApiClient(this).post(ApiConst.FIND_NEAREST_CITY, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<City> cities = DataHandler.getList(responseData.getData(), City.class);
                if (cities == null || cities.isEmpty()) return;
                // The first city in the reply is taken as the located one. The full list is kept
                // for the nearby offer, and the coordinates are stored as strings.
                CommonData.gpsInfo = new CommonData.GpsInfo(cities.get(0).getId(), cities.get(0).getName(), at.getLatitude(), at.getLongitude());
                CommonData.nearestCities = cities;
                CommonData.sharedPreferencesHelper.put(SharedPref.LATITUDE, String.valueOf(at.getLatitude()));
                CommonData.sharedPreferencesHelper.put(SharedPref.LONGITUDE, String.valueOf(at.getLongitude()));
                CommonData.sharedPreferencesHelper.put(SharedPref.LOCATION, cities.get(0).getName());
                // the home tab may be up already: it shows the city, and offers the nearby ones, now
                LiveEventBus.get().with("LOCATED", Boolean.class).setValue(true);
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    private void loadAd() {
        // Locating runs alongside the ad wait, and its reply may land after MainActivity is up.
        locate();
        // each launch may show the start-up ad again; MainActivity clears the flag once it has shown it
        CommonData.sharedPreferencesHelper.put(SharedPref.AD_SHOW, true);
        final StartupAdLoader loader = new StartupAdLoader(this);
        // The bitmap is read when the delay ends, giving the loader up to AD_WAIT to have it. With
        // no ad info the delay is 0 and MainActivity starts at once.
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
        // Declining closes the launcher without starting anything, so the dialog returns next
        // launch.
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
