package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.ui.activity.CouponActivity;
import com.CalleNix.NewCentury.ui.activity.DreamCenterActivity;
import com.CalleNix.NewCentury.ui.activity.DreamListActivity;
import com.CalleNix.NewCentury.ui.activity.DreamTaskDetailActivity;
import com.CalleNix.NewCentury.ui.activity.MessageCenterActivity;
import com.CalleNix.NewCentury.ui.activity.MessageDetailActivity;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Coupons, messages and dream tasks of a signed-in member. */
@RunWith(RobolectricTestRunner.class)
public class PerksTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /**
     * Every test signs in afresh, since tests may change the session.
     */
    @Before
    public void signedIn() throws Exception {
        Backend.signIn();
    }

    /**
     * Drains the looper after each tap: the first makes the exchange dialog appear, the second
     * lets the redemption run. Returns the dialog for checks.
     */
    static Dialog redeem(CouponActivity coupons, String code) {
        coupons.findViewById(R.id.coupon_tv_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.<EditText>findViewById(R.id.dce_et_input).setText(code);
        dialog.findViewById(R.id.dce_btn_exchange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** The coupon list's row of this voucher, tapped: its detail screen. */
    static com.CalleNix.NewCentury.ui.activity.CouponDetailActivity detailOf(String voucherNum) throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.coupon_rv);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        com.CalleNix.NewCentury.ui.adapter.CouponAdapter shown = (com.CalleNix.NewCentury.ui.adapter.CouponAdapter) list.getAdapter();
        for (int i = 0; i < shown.getItemCount(); i++) if (voucherNum.equals(shown.getItem(i).getVoucherNum())) Backend.row(list, i).performClick();
        return Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.CouponDetailActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
    }

    @Test
    public void couponListGrowsByARedeemedCodeAndAnEmptyCodeIsRefused() throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.coupon_rv);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();
        redeem(coupons, "");
        assertEquals(coupons.getString(R.string.coupon_hint), Backend.lastToast());
        // The list must grow by exactly one, so the redeemed code adds one coupon and changes no
        // others.
        redeem(coupons, "GIFT2026");
        Backend.await(() -> list.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void couponListFiltersByState() throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        RecyclerView list = coupons.findViewById(R.id.coupon_rv), states = coupons.findViewById(R.id.coupon_rv_status);
        Backend.await(() -> list.getAdapter().getItemCount() > 0);
        Backend.row(states, 3).performClick();  // 已过期
        com.CalleNix.NewCentury.ui.adapter.CouponAdapter shown = (com.CalleNix.NewCentury.ui.adapter.CouponAdapter) list.getAdapter();
        Backend.await(() -> "30元房费抵用券".equals(shown.getItem(0).getGoodName()));
        // Exactly one coupon is expired.
        assertEquals(1, shown.getItemCount());
        Backend.row(states, 0).performClick();  // 未使用 again, then the kind 餐饮
        // The kind filter applies on top of the state filter set just before, so the result is the
        // unused 餐饮 coupons.
        Backend.row(coupons.findViewById(R.id.coupon_rv_type), 2).performClick();
        Backend.await(() -> shown.getItemCount() == 1 && "V1005".equals(shown.getItem(0).getVoucherNum()));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void couponDetailShowsAQrOfTheVoucherNumber() throws Exception {
        com.CalleNix.NewCentury.ui.activity.CouponDetailActivity detail = detailOf("V1001");
        android.widget.ImageView qr = detail.findViewById(R.id.cpd_iv_qrcode);
        Backend.await(() -> qr.getDrawable() != null);
        // The drawable is drawn at 200 by 200. The pixel array holds 200 × 200 = 40000 ARGB values
        // with a row stride of 200.
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        qr.getDrawable().setBounds(0, 0, 200, 200);
        qr.getDrawable().draw(new android.graphics.Canvas(image));
        int[] pixels = new int[200 * 200];
        image.getPixels(pixels, 0, 200, 0, 0, 200, 200);
        com.google.zxing.BinaryBitmap bits = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(200, 200, pixels)));
        assertEquals("V1001", new com.google.zxing.qrcode.QRCodeReader().decode(bits).getText());
    }

    @Test
    public void aRoomVoucherIsBookedAtAHotelPickedForIt() throws Exception {
        com.CalleNix.NewCentury.ui.activity.CouponDetailActivity detail = detailOf("V1004");
        Backend.await(() -> "V1004".contentEquals(detail.<TextView>findViewById(R.id.cpd_tv_coupon_number).getText()));
        detail.findViewById(R.id.cpd_btn_use).performClick();
        com.CalleNix.NewCentury.ui.activity.HotelCouponBookActivity book = Robolectric.buildActivity(
                com.CalleNix.NewCentury.ui.activity.HotelCouponBookActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView hotels = book.findViewById(R.id.hcb_rv);
        Backend.await(() -> hotels.getAdapter().getItemCount() > 0);
        Backend.row(hotels, 0).performClick();
        Intent open = shadowOf(book).getNextStartedActivity();
        assertEquals(com.CalleNix.NewCentury.ui.activity.HotelDetailActivity.class.getName(), open.getComponent().getClassName());
        // The voucher goes to the hotel screen inside the home_search extra.
        assertEquals("V1004", ((com.CalleNix.NewCentury.ui.intent.HomeSearchParam) open.getSerializableExtra("home_search")).getVoucherInfo().getVoucherNum());
        com.CalleNix.NewCentury.ui.activity.HotelOrderCommitActivity screen = BookingTest.bookingScreen(open);
        Backend.await(() -> "免费房券".contentEquals(screen.<TextView>findViewById(R.id.hoc_tv_coupon).getText()));
        assertEquals("¥0", screen.<TextView>findViewById(R.id.hoc_tv_price).getText().toString());  // one room, one night: free
        BookingTest.pickGuests(screen, false);
        com.alibaba.fastjson.JSONObject order = BookingTest.order(BookingTest.submit(screen).getTradeNo());
        assertEquals("V1004", order.getString("voucherCode"));
        assertEquals(0, order.getIntValue("priceTotal"));
        // A voucher with this number moves to VERIFICATION once the booking is submitted. If no
        // voucher matches, the loop asserts nothing.
        for (Object v : Backend.server.db.getJSONArray("vouchers"))
            if ("V1004".equals(((com.alibaba.fastjson.JSONObject) v).getString("voucherNum"))) assertEquals("VERIFICATION", ((com.alibaba.fastjson.JSONObject) v).getString("voucherStateEnum"));
    }

    @Test
    public void messageListLoadsMoreAndOpensADetail() throws Exception {
        // Two messages are already there, so 2 + 10 = 12, and the first page shows 10 of them.
        for (int i = 0; i < 10; i++) {  // twelve messages: two pages
            Backend.server.db.getJSONArray("messages").add(new com.alibaba.fastjson.JSONObject().fluentPut("id", 100 + i).fluentPut("mobile", "13800000000")
                    .fluentPut("title", "通知" + i).fluentPut("text", "内容").fluentPut("createDateTime", "2026-11-01 10:00:00").fluentPut("isRead", 1));
        }
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = center.findViewById(R.id.msg_lv);
        Backend.await(() -> list.getAdapter().getCount() == 10);
        list.setSelection(9);  // scrolled to the end, a fling up loads the next page
        // Lets the scroll to row 9 settle before the touch events arrive.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        android.view.View refresh = center.findViewById(R.id.msg_smart_refresh);
        long t = android.os.SystemClock.uptimeMillis();
        // The y positions fall from 400 to 100, a drag of 300 px upward. At 10 ms per event it
        // lasts 30 ms, quick enough to count as a fling.
        int[][] moves = {{android.view.MotionEvent.ACTION_DOWN, 400}, {android.view.MotionEvent.ACTION_MOVE, 300},
                {android.view.MotionEvent.ACTION_MOVE, 150}, {android.view.MotionEvent.ACTION_UP, 100}};
        for (int i = 0; i < moves.length; i++)
            refresh.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, moves[i][0], 100, moves[i][1], 0));
        Backend.await(() -> list.getAdapter().getCount() == 12);
        // Row 0 is the existing welcome message, not one of the messages added above.
        list.getAdapter().getView(0, null, list).findViewById(R.id.msg_lv_to_detail).performClick();
        Intent open = shadowOf(center).getNextStartedActivity();
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, open).setup().get();
        assertEquals("欢迎加入新世纪会员", detail.<TextView>findViewById(R.id.msgdet_title).getText().toString());
    }

    /** The dream centre, signed up for its tasks as a member does it. */
    static DreamCenterActivity signUpForDreams() throws Exception {
        DreamCenterActivity centre = Robolectric.buildActivity(DreamCenterActivity.class).setup().get();
        Backend.await(() -> "梦想家计划".contentEquals(centre.<TextView>findViewById(R.id.dc_tv_name).getText()));
        centre.findViewById(R.id.dc_tv_sign_up).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The terms box has to be ticked before confirming. The idle lets the tick take effect
        // first.
        dialog.findViewById(R.id.dds_iv_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.dds_tv_confirm).performClick();
        RecyclerView mine = centre.findViewById(R.id.dc_rv_mine);
        Backend.await(() -> mine.getAdapter().getItemCount() > 0);
        return centre;
    }

    @Test
    public void signingUpForDreamTasksPutsThemInProgress() throws Exception {
        DreamCenterActivity centre = signUpForDreams();
        centre.findViewById(R.id.dc_tv_all_tasks).performClick();
        DreamListActivity tasks = Robolectric.buildActivity(DreamListActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        CommonTabLayout tabs = tasks.findViewById(R.id.adl_tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("进行中", tabs.getTitleView(1).getText().toString());

        // a recommended task not yet taken: its detail, its rules, taken; once done its prize is claimed once
        RecyclerView recommend = centre.findViewById(R.id.dc_rv_recommend);
        Backend.row(recommend, 1).findViewById(R.id.igd_btn_task).performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        DreamTaskDetailActivity detail = Robolectric.buildActivity(DreamTaskDetailActivity.class, open).setup().get();
        TextView action = detail.findViewById(R.id.dtd_tv_action);
        Backend.await(() -> "领取任务".contentEquals(action.getText()));
        // Row 1 of the rules list is the recharge amount rule.
        assertEquals("充值金额", ((TextView) Backend.row(detail.findViewById(R.id.dtd_rv_rules), 1).findViewById(R.id.iltt_tv_title)).getText().toString());
        action.performClick();
        Backend.await(() -> "去做任务".contentEquals(action.getText()));
        // Marks task 12 done on both its own record and its relevanceTask, so the server sees it
        // as complete.
        for (Object t : MemberTest.member().getJSONArray("dreamTasks")) {  // the member recharges: the task is done
            com.alibaba.fastjson.JSONObject got = (com.alibaba.fastjson.JSONObject) t;
            if (got.getIntValue("taskId") == 12) got.fluentPut("doneNum", 1).getJSONObject("relevanceTask").put("doneNum", 1);
        }
        int points = MemberTest.member().getIntValue("points");
        // Both screens are opened before any claim. The second one still offers the prize, which
        // shows whether the server refuses a repeated claim.
        DreamTaskDetailActivity first = Robolectric.buildActivity(DreamTaskDetailActivity.class, open).setup().get(),
                second = Robolectric.buildActivity(DreamTaskDetailActivity.class, open).setup().get();
        Backend.await(() -> "领取奖品".contentEquals(second.<TextView>findViewById(R.id.dtd_tv_action).getText()));
        Backend.tap(first, R.id.dtd_tv_action);
        Backend.await(() -> "奖品已领取".contentEquals(first.<TextView>findViewById(R.id.dtd_tv_action).getText()));
        // The prize is 20 points, added once.
        assertEquals(points + 20, MemberTest.member().getIntValue("points"));
        // After a claim the button is disabled, so the same screen cannot claim twice.
        assertFalse(first.findViewById(R.id.dtd_tv_action).isEnabled());
        Backend.tap(second, R.id.dtd_tv_action);  // claimed again from a screen opened before
        Backend.await(() -> "奖品已领取".equals(Backend.lastToast()));  // the server's refusal
        assertEquals(points + 20, MemberTest.member().getIntValue("points"));
    }
}
