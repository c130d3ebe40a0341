package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.Person;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.ui.activity.PersonalBaseActivity;
import com.CalleNix.NewCentury.ui.activity.SetPwdActivity;
import com.CalleNix.NewCentury.ui.activity.SetPwdAuthActivity;
import com.alibaba.fastjson.JSONObject;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every test here runs against the one Backend started in startBackend, so server records changed
 * by one test are seen by the next unless the test puts them back.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * The first entry of the server's "members" list. Tests read and change this object in place,
     * then restore the fields they changed so later tests find the starting values.
     */
    static JSONObject member() {
        return Backend.server.db.getJSONArray("members").getJSONObject(0);
    }

    /**
     * Moves both the pager and the tab strip to the same index, then drains the main looper so
     * work posted by the switch runs before the activity is returned.
     */
    static MainActivity mainOnTab(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((com.CalleNix.NewCentury.widget.NoScrollViewPager) main.findViewById(R.id.main_vp_pager)).setCurrentItem(tab);
        ((android.view.ViewGroup) main.<CommonTabLayout>findViewById(R.id.main_tab_layout).getChildAt(0)).getChildAt(tab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @Test
    public void meTabShowsTheMemberOnceSignedIn() throws Exception {
        // Unlike mainOnTab, the activity is built before signing in, so the me tab has to show the
        // member who signs in afterwards.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.signIn();
        ((android.view.ViewGroup) main.<CommonTabLayout>findViewById(R.id.main_tab_layout).getChildAt(0)).getChildAt(3).performClick();
        Backend.await(() -> member().getString("nameCN").contentEquals(main.<TextView>findViewById(R.id.fp_tv_my_name).getText()));
        assertTrue(main.<TextView>findViewById(R.id.fp_tv_points).getText().toString().contains(member().getString("points")));
        // Each pair is the label shown on the me tab and the simple class name of the screen it
        // should open.
        String[][] entries = {{"酒店订单", "HotelOrderListActivity"}, {"商城订单", "OrderActivity"}, {"优惠券", "CouponActivity"},
                {"消息", "MessageCenterActivity"}, {"设置", "SettingsActivity"}, {"切换账号", "ChangeAccountActivity"}, {"梦想家", "DreamCenterActivity"}};
        // The label is the assertion message, so a failure names the entry. Matching on "." plus
        // the name keeps a longer class name with the same ending from passing.
        for (String[] entry : entries) assertTrue(entry[0], tapEntry(main, entry[0]).endsWith("." + entry[1]));
    }

    /** Taps the me tab's entry that shows this word (or says it, for an icon) as a user would: the screen it opens. */
    static String tapEntry(MainActivity main, String word) {
        // Searching from the parent of fp_rv_more covers entries inside the list and around it.
        // Content descriptions are searched too, so icon-only entries are found. Only the first
        // match is used.
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ((View) main.findViewById(R.id.fp_rv_more).getParent()).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        View entry = found.get(0);
        while (!entry.isClickable()) entry = (View) entry.getParent();
        // Guards against an entry that is in the hierarchy but hidden or not laid out, which a
        // user could not tap.
        assertTrue(word, entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This consumes the started activity, so the next call to tapEntry sees only what its own
        // tap started.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // A plain startActivity is recorded with a negative request code. Only screens started for
        // a result get a cancel back, so the me tab handles the return before the next entry is
        // tapped.
        if (started.requestCode >= 0) shadowOf(main).receiveResult(started.intent, android.app.Activity.RESULT_CANCELED, null);  // the user comes back
        return started.intent.getComponent().getClassName();
    }

    @Test
    public void switchingToTheSecondCardShowsItOnTheMeTab() throws Exception {
        Backend.signIn();
        // Signed in before the activity is built, so the me tab loads the member on its first
        // pass.
        MainActivity main = mainOnTab(3);
        TextView level = main.findViewById(R.id.fp_tv_card_level);
        Backend.await(() -> level.getText().toString().contains("银卡"));
        Backend.tap(main, R.id.fp_iv_change_card);
        // The card screen is started for a result. Building it from the same intent lets its
        // result be matched back to this request.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        com.CalleNix.NewCentury.ui.activity.ChangeAccountActivity cards =
                Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.ChangeAccountActivity.class, started.intent).setup().get();
        android.widget.ListView list = cards.findViewById(R.id.cha_lv);
        Backend.await(() -> list.getAdapter().getCount() == 2);
        // Row 0 is the member's current card and carries the marker.
        assertEquals(View.VISIBLE, list.getAdapter().getView(0, null, list).findViewById(R.id.accitem_iv).getVisibility());  // the current card
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Backend.await(cards::isFinishing);
        // The two activities are built separately, so the card screen's result code has to be
        // handed to the me tab by hand.
        shadowOf(main).receiveResult(started.intent, shadowOf(cards).getResultCode(), null);
        Backend.await(() -> level.getText().toString().contains("金卡"));
        assertEquals("880000002", member().getString("cardNO"));
        // Restores the first card, so later tests again start on 银卡.
        member().fluentPut("cardNO", "880000001").fluentPut("cardLevelName", "银卡").fluentPut("cardLevelId", 2).fluentPut("cardLevel", "BS").fluentPut("expiryDate", "2027-12-31");
    }

    static PersonalBaseActivity nameScreen(String name) {
        // Copies the server record into a Person through a JSON round trip, so the screen starts
        // from the values the server holds now.
        Person person = com.alibaba.fastjson.JSON.parseObject(member().toJSONString(), Person.class);
        Intent intent = new Intent().putExtra("person_info", person).putExtra("modify_type", 1);
        PersonalBaseActivity screen = Robolectric.buildActivity(PersonalBaseActivity.class, intent).setup().get();
        screen.<EditText>findViewById(R.id.pbase_et_name).setText(name);
        // Returns right after the tap without waiting for any reply.
        screen.findViewById(R.id.pbase_finish_tv).performClick();
        return screen;
    }

    @Test
    public void nameIsChangedOnTheServerAndAnEmptyOneRefused() throws Exception {
        Backend.signIn();
        // The toast is checked with no wait, so the empty-name refusal must happen on the tap
        // itself.
        nameScreen("");
        assertEquals(org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.toast_input_name), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        PersonalBaseActivity screen = nameScreen("张三丰");
        Backend.await(screen::isFinishing);
        assertEquals("张三丰", member().getString("nameCN"));
        // Restores the name so later tests see the original member.
        member().put("nameCN", "张三");
    }

    @Test
    public void passwordIsSetAfterTheCodeCheck() throws Exception {
        Backend.signIn();
        SetPwdAuthActivity auth = Robolectric.buildActivity(SetPwdAuthActivity.class).setup().get();
        auth.<EditText>findViewById(R.id.sp_auth_et).setText("13800000000");
        auth.findViewById(R.id.sp_auth_next).performClick();
        // The button reads 下一步 only after the code request has gone through, so the code can be
        // fetched from the server next.
        Backend.await(() -> "下一步".contentEquals(auth.<TextView>findViewById(R.id.sp_auth_next).getText()));
        auth.<EditText>findViewById(R.id.sp_auth_et).setText(Backend.server.lastCode("13800000000"));
        auth.findViewById(R.id.sp_auth_next).performClick();
        // peek leaves the intent in place for getNextStartedActivity on the next line.
        Backend.await(() -> shadowOf(auth).peekNextStartedActivity() != null);
        SetPwdActivity set = Robolectric.buildActivity(SetPwdActivity.class, shadowOf(auth).getNextStartedActivity()).setup().get();
        // Waits until the spinner has entries before submitting.
        Backend.await(() -> set.<android.widget.Spinner>findViewById(R.id.setpwd_sp).getCount() > 0);
        set.<EditText>findViewById(R.id.setpwd_et).setText("654321");
        set.findViewById(R.id.setpwd_submit).performClick();
        Backend.await(() -> "654321".equals(member().getString("password")));
        // Restores the password so later sign-ins still work.
        member().put("password", "123456");
    }

    @Test
    public void rightsTabShowsThisAndTheNextLevel() throws Exception {
        Backend.signIn();
        MainActivity main = mainOnTab(1);
        RecyclerView rights = main.findViewById(R.id.fmr_rv_rights), next = main.findViewById(R.id.fmr_rv_rights_next);
        Backend.await(() -> rights.getAdapter().getItemCount() > 0 && next.getAdapter().getItemCount() > 0);
    }

    @Test
    public void signingOutFromSettingsEndsTheSession() throws Exception {
        Backend.signIn();
        com.CalleNix.NewCentury.ui.activity.SettingsActivity settings =
                Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.SettingsActivity.class).setup().get();
        settings.findViewById(R.id.set_tv_logout).performClick();
        // A default of true means a missing key fails as well, so the flag must really be stored
        // as false.
        assertEquals(false, com.CalleNix.NewCentury.net.common.CommonData.sharedPreferencesHelper.get("logined", true));
        assertEquals("", com.CalleNix.NewCentury.net.common.CommonData.Authorization);
        // Nothing is awaited here, so sign-out has to finish on the click itself.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
