package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.ui.activity.SignInByCodeActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Tests that must not meet the update dialog set appVersion to "64". This puts "65" back after
     * each test, so that setting doesn't carry into the next.
     */
    @After
    public void newestVersion() {
        Backend.server.db.getJSONObject("version").put("appVersion", "65");
    }

    /** The launcher as the phone starts it: the manifest's MAIN/LAUNCHER intent. */
    static Activity launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved through the package manager, so the test follows whichever activity the
        // manifest marks as launcher.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
    }

    static MainActivity main() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the main looper's clock by 6 s, so work that MainActivity posts with a delay of
        // up to that has run before the test looks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        return main;
    }

    @Test
    public void firstLaunchAsksConsentThenOpensMain() throws Exception {
        FragmentActivity splash = (FragmentActivity) launch();
        // The consent dialog is expected to be the splash's first fragment.
        DialogFragment consent = (DialogFragment) splash.getSupportFragmentManager().getFragments().get(0);
        consent.getDialog().findViewById(R.id.btnAgree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue((Boolean) CommonData.sharedPreferencesHelper.get("isAgree", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A later launch: what the launcher hands to MainActivity once Glide has loaded the ad on its own threads. */
    static Intent laterLaunch() throws Exception {
        Activity splash = launch();
        // Glide's threads are not paused with the main looper, so 1.5 s of wall time passes first.
        // Then 2 s of looper time lets the splash hand over to MainActivity.
        long loaded = System.currentTimeMillis() + 1500;
        Backend.await(() -> System.currentTimeMillis() > loaded);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void laterLaunchesHandTheStartupAdsToMainInTurn() throws Exception {
        // With isAgree stored, the splash shows no consent dialog.
        CommonData.sharedPreferencesHelper.put("isAgree", true);
        main();  // stores the version reply with its start-up images
        Activity splash = launch();  // first launch: no ad
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // Each later launch hands over the next start-up ad: AD1 first, then AD4.
        for (String code : new String[]{"AD1", "AD4"}) {
            Intent next = laterLaunch();
            assertNotNull(CommonData.bitmap);
            assertEquals(code, ((com.CalleNix.NewCentury.data.bean.ImgDataInfo) next.getSerializableExtra("MAIN_AD_DATA")).getCode());
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            assertEquals(View.VISIBLE, main.findViewById(R.id.main_rl_ad).getVisibility());
        }
    }

    @Test
    public void mainShowsFourTabsAndGatesLogin() throws Exception {
        Backend.server.db.getJSONObject("version").put("appVersion", "64");
        MainActivity main = main();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        assertEquals(4, tabs.getTabCount());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, tabs.getCurrentTab());
        assertEquals(SignInByCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void popupCouponIsShownAndReceived() throws Exception {
        Backend.server.db.getJSONObject("version").put("appVersion", "64");
        Backend.signIn();
        MainActivity main = main();
        ListView pops = main.findViewById(R.id.main_lv_pop);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_pop).getVisibility());
        // Row 0 is built straight from the adapter, not taken from the list's laid-out children.
        View row = pops.getAdapter().getView(0, null, pops);
        // the word "立即领取" sits in the view that hears the tap, which shows it
        TextView words = row.findViewById(R.id.poplv_tv_btn);
        View tapped = (View) words.getParent();
        // An unspecified measure; a height above 0 shows the view that takes the tap has visible
        // content.
        tapped.measure(0, 0);
        assertTrue(tapped.getMeasuredHeight() > 0);
        assertEquals(row.findViewById(R.id.poplv_btn_bg), tapped);
        tapped.performClick();
        // The text is read from a row built anew on each poll, so it reflects the received state.
        Backend.await(() -> "立即使用".equals(((TextView) pops.getAdapter().getView(0, null, pops).findViewById(R.id.poplv_tv_btn)).getText().toString()));
    }

    @Test
    public void newerVersionIsDownloaded() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = main();
        ShadowDialog.getLatestDialog().findViewById(R.id.diav_confirm_tv).performClick();
        Backend.await(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        // The download lands in files/shands. The server's /download/ reply is a short text body,
        // so the file's length is above 0.
        File apk = new File(main.getFilesDir(), "shands").listFiles()[0];
        assertTrue(apk.getName().endsWith("newcentury-7.9.2.apk"));
        assertTrue(apk.length() > 0);
    }

    @Test
    public void walletPromptEndsWithoutTheWallet() throws Exception {
        Backend.server.db.getJSONObject("version").put("appVersion", "64");
        Backend.signIn();
        MainActivity main = main();
        // The wallet is not supported here, and the Huawei pass client answers "9" for card
        // 880000001. The popup still shows afterwards.
        assertEquals(false, com.CalleNix.NewCentury.util.WalletPassHelper.isWalletSupported(main));
        assertEquals("9", new wallet.pass.client.HmsPassServiceClient(main).canAddPass("pass", "880000001").getReturnCode());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_pop).getVisibility());
    }

    @Test
    public void launchLocatesTheNearestCity() throws Exception {
        CommonData.sharedPreferencesHelper.put("isAgree", true);
        // A position in Beijing. The server's findNearestCity lists the cities within 200 km,
        // nearest first.
        Backend.locate(39.91, 116.39);
        launch();
        Backend.await(() -> CommonData.gpsInfo != null);
        assertEquals("北京", CommonData.gpsInfo.getCityName());
        assertEquals("北京", CommonData.sharedPreferencesHelper.get("location", ""));
        // gpsInfo is static, so it is cleared here and later tests start without a position.
        CommonData.gpsInfo = null;
    }
}
