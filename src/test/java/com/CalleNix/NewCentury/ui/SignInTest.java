package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.CouponActivity;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.ui.activity.SignInActivity;
import com.CalleNix.NewCentury.ui.activity.SignInByCodeActivity;
import com.CalleNix.NewCentury.ui.activity.SignUpAppendActivity;
import com.CalleNix.NewCentury.ui.activity.SignUpSuccessActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Signs in by SMS code and returns without waiting for the outcome. Callers then wait for what
     * they expect: the screen finishing for a known member, or the sign-up screen starting for a
     * new mobile.
     */
    static SignInByCodeActivity codeScreen(String mobile) throws Exception {
        Backend.settle();  // an earlier screen's late 991 can't sign out the member this signs in
        SignInByCodeActivity screen = Robolectric.buildActivity(SignInByCodeActivity.class).setup().get();
        Backend.tap(screen, R.id.tap_iv_agree);
        screen.<EditText>findViewById(R.id.signcode_et_account).setText(mobile);
        Backend.tap(screen, R.id.signcode_tv_next);
        // Wait until the server has issued a code for this mobile; lastCode gives the newest one.
        Backend.await(() -> Backend.server.lastCode(mobile) != null);
        // The button reads "登录" once the screen expects the code, so the second tap below signs in
        // rather than asking for another code.
        Backend.await(() -> "登录".contentEquals(screen.<android.widget.TextView>findViewById(R.id.signcode_tv_next).getText()));
        // The code goes into the same field the mobile was typed in.
        screen.<EditText>findViewById(R.id.signcode_et_account).setText(Backend.server.lastCode(mobile));
        Backend.tap(screen, R.id.signcode_tv_next);
        return screen;
    }

    @Test
    public void signInByCodeEndsLoggedIn() throws Exception {
        // A mobile the seed holds as a member, so the code sign-in finishes the screen.
        SignInByCodeActivity screen = codeScreen("13800000000");
        Backend.await(screen::isFinishing);
        assertTrue((Boolean) CommonData.sharedPreferencesHelper.get("logined", false));
        assertFalse(CommonData.Authorization.isEmpty());
    }

    @Test
    public void unknownNumberSignsUpAndEndsSignedIn() throws Exception {
        // A mobile no member has: the server refuses the code sign-in (20001) and the app opens
        // sign-up. Registration then stores it, so repeating this sign-up on the same server is
        // refused with 20004.
        SignInByCodeActivity screen = codeScreen("13900000009");
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SignUpAppendActivity.class.getName(), next.getComponent().getClassName());
        Backend.await(() -> CommonData.loginResouceRes != null);  // fetched by the sign-in screen
        SignUpAppendActivity signUp = Robolectric.buildActivity(SignUpAppendActivity.class, next).setup().get();
        // The tip is the seed's memberChannel.registerRemind, exactly as the server sends it.
        assertEquals(Backend.server.db.getJSONObject("memberChannel").getString("registerRemind"), signUp.<android.widget.TextView>findViewById(R.id.sua_tv_tip).getText().toString());
        Backend.tap(signUp, R.id.sua_btn_get_code);  // the captcha fails (its strings are blank): the code step goes on as its success would
        // Looked up by name, so renaming onVerified breaks this test only at run time, with
        // NoSuchMethodException.
        java.lang.reflect.Method verified = com.CalleNix.NewCentury.base.BaseZenbeDexActivity.class.getDeclaredMethod("onVerified");
        verified.setAccessible(true);
        verified.invoke(signUp);
        Backend.await(() -> Backend.server.lastCode("13900000009") != null);
        // Run the main-thread work the code reply left behind, so the code is typed after the
        // screen has handled that reply.
        shadowOf(Looper.getMainLooper()).idle();
        signUp.<EditText>findViewById(R.id.sua_et_code).setText(Backend.server.lastCode("13900000009"));
        signUp.<EditText>findViewById(R.id.sua_et_name).setText("王五");
        Backend.tap(signUp, R.id.sua_tv_sex);
        // Picks the first row of the sex dialog.
        Backend.row(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dsi_rv_data), 0).performClick();
        Backend.tap(signUp, R.id.tap_iv_agree);
        Backend.tap(signUp, R.id.sua_btn_submit);
        Backend.await(() -> shadowOf(signUp).peekNextStartedActivity() != null);
        assertEquals(SignUpSuccessActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue((Boolean) CommonData.sharedPreferencesHelper.get("logined", false));
        assertFalse(CommonData.Authorization.isEmpty());
        PerksTest.signUpForDreams();  // reads the member record the sign-up stored
    }

    @Test
    public void alipayAuthorisationSignsTheBoundMemberIn() throws Exception {
        Backend.settle();
        SignInByCodeActivity screen = Robolectric.buildActivity(SignInByCodeActivity.class).setup().get();
        // The Alipay stub hands back this id as the auth code. The server's /api/oAuth/oAuth looks
        // that code up as a member's alipayUserId, here the first seed member's.
        com.alipay.sdk.app.AuthTask.answerAuthorised(Backend.server.db.getJSONArray("members").getJSONObject(0).getString("alipayUserId"));
        try {
            Backend.tap(screen, R.id.signcode_btn_ali);
            Backend.await(screen::isFinishing);
        } finally {
            // Reset in finally, so a failed wait still leaves later tests without an authorised
            // answer.
            com.alipay.sdk.app.AuthTask.answerAuthorised(null);
        }
        assertTrue((Boolean) CommonData.sharedPreferencesHelper.get("logined", false));
        // The card number the first seed member is expected to hold.
        assertEquals("880000001", com.CalleNix.NewCentury.util2.PreferenceHelper.getUserCenter(screen).getMemberInfoData().getCardNO());
    }

    @Test
    public void alipayAccountNoMemberHoldsStaysOnSignInAndIsTold() throws Exception {
        SignInByCodeActivity screen = Robolectric.buildActivity(SignInByCodeActivity.class).setup().get();
        // An id no seed member holds. The server answers loginSuccess false, with a nextStep text
        // that contains "未绑定会员".
        com.alipay.sdk.app.AuthTask.answerAuthorised("2088000000000000");
        try {
            Backend.tap(screen, R.id.signcode_btn_ali);
            Backend.await(() -> Backend.lastToast() != null && Backend.lastToast().contains("未绑定会员"));
        } finally {
            com.alipay.sdk.app.AuthTask.answerAuthorised(null);
        }
        assertFalse(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertFalse((Boolean) CommonData.sharedPreferencesHelper.get("logined", false));
    }

    @Test
    public void emptyPhoneNumberIsRefused() {
        SignInByCodeActivity screen = Robolectric.buildActivity(SignInByCodeActivity.class).setup().get();
        Backend.tap(screen, R.id.tap_iv_agree);
        Backend.tap(screen, R.id.signcode_tv_next);
        assertEquals(screen.getString(R.string.toast_input_phone_right), Backend.lastToast());
        // The empty mobile never reaches the server, which therefore keeps no code for it.
        assertEquals(null, Backend.server.lastCode(""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        screen.<EditText>findViewById(R.id.signin_et_account).setText("13800000000");
        screen.<EditText>findViewById(R.id.signin_et_pwd).setText("wrong");
        Backend.tap(screen, R.id.tap_iv_agree);
        Backend.tap(screen, R.id.signin_tv_submit);
        // The server's 20003 message, shown unchanged.
        Backend.await(() -> "账号或密码错误".equals(Backend.lastToast()));
        assertFalse((Boolean) CommonData.sharedPreferencesHelper.get("logined", false));
    }

    @Test
    public void gatedActionAsksForSignInThenRuns() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both the tab strip and the pager move to page 3. The looper then idles, so that page's
        // views exist before fp_ll_vouchers is tapped.
        main.<CommonTabLayout>findViewById(R.id.main_tab_layout).setCurrentTab(3);
        ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.main_vp_pager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(main, R.id.fp_ll_vouchers);
        // While signed out, the tap opens the code sign-in instead of the vouchers; after signIn
        // the same tap reaches CouponActivity.
        assertEquals(SignInByCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Backend.signIn();
        Backend.tap(main, R.id.fp_ll_vouchers);
        assertEquals(CouponActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
