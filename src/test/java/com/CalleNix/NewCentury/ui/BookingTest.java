package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderAddPeople;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderMemberPayActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderPayActivity;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signedIn() throws Exception {
        Backend.signIn();
    }

    @After
    public void unpaid() {
        // Paying is turned off again after every test. The setting is static, and payByCard turns
        // it on, so without this reset it would carry into later tests, while the Alipay test
        // needs the payment to fail and the order to stay NOTPAY.
        BackendServer.setPaying(false);
    }

    /** The booking screen as hotel detail opens it: the big-bed room expanded, its member rate's book button tapped. */
    static HotelOrderCommitActivity bookingScreen() throws Exception {
        HomeSearchParam search = new HomeSearchParam();
        search.setHotelId(101);
        CommonData.sharedPreferencesHelper.putJson("voucher", search.getVoucherInfo());  // as the home search stores it
        HotelOrderCommitActivity screen = bookingScreen(new Intent().putExtra("home_search", search));
        // The price reads ¥0 until the voucher check has answered. Waiting for both the request
        // and a non-zero price keeps the later price and room-count steps from racing it.
        Backend.await(() -> Backend.server.lastBody.containsKey("/api/trade/checkVoucher") && !"¥0".contentEquals(screen.<TextView>findViewById(R.id.hoc_tv_price).getText()));
        return screen;
    }

    /** The same from the hotel detail this intent opens. */
    static HotelOrderCommitActivity bookingScreen(Intent toDetail) throws Exception {
        return bookingScreen(toDetail, "会员价");
    }

    /** The same, booking the big-bed room's rate of this name. */
    static HotelOrderCommitActivity bookingScreen(Intent toDetail, String rateName) throws Exception {
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, toDetail).setup().get();
        ExpandableListView rooms = detail.findViewById(R.id.hd_elv);
        // Rooms load after setup, so the list is used only once both room groups are there.
        Backend.await(() -> rooms.getExpandableListAdapter() != null && rooms.getExpandableListAdapter().getGroupCount() == 2);
        rooms.expandGroup(0);
        // Every rate with that name is tapped, and the first screen started is the one taken
        // below. When no rate matches, nothing is tapped and the started intent is null.
        for (int i = 0; i < rooms.getExpandableListAdapter().getChildrenCount(0); i++) {
            View rate = rooms.getExpandableListAdapter().getChildView(0, i, false, null, rooms);
            if (rateName.contentEquals(((TextView) rate.findViewById(R.id.rlin_rate_code)).getText())) rate.findViewById(R.id.rlin_btn).performClick();
        }
        Intent intent = shadowOf(detail).getNextStartedActivity();
        return Robolectric.buildActivity(HotelOrderCommitActivity.class, intent).setup().get();
    }

    /**
     * Runs the main looper first, so a dialog shown from a posted task is already there. If this
     * step opened no dialog, it returns whichever dialog was shown last.
     */
    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Tapped open, a wheel dialog's next option is picked (a tap below its middle) and confirmed. */
    static void nextOption(HotelOrderCommitActivity screen, int opener) {
        Backend.tap(screen, opener);
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at y 1000, with its down time equal to its event time, reads as a tap below
        // the wheel's middle and moves it one option on.
        dialog().findViewById(R.id.drpe_wv_option).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 1000, 0));
        // Lets the wheel settle on the new option before the submit tap confirms it.
        shadowOf(Looper.getMainLooper()).idle();
        dialog().findViewById(R.id.drpe_btn_submit).performClick();
    }

    static OrderDetailBean book(boolean withCoupon) throws Exception {
        HotelOrderCommitActivity screen = bookingScreen();
        if (withCoupon) {  // picked at one room, kept when the room count changes
            // Coupons load on their own, and the label ends in 张可用 only once they are in.
            Backend.await(() -> screen.<TextView>findViewById(R.id.hoc_tv_coupon).getText().toString().endsWith("张可用"));
            Backend.tap(screen, R.id.hoc_tv_coupon);
            RecyclerView coupons = dialog().findViewById(R.id.drc_rv_coupon_available);
            for (int i = 0; i < coupons.getAdapter().getItemCount() - 1; i++) {
                android.view.View row = Backend.row(coupons, i);
                if ("50元房费抵用券".contentEquals(((TextView) row.findViewById(R.id.ldcm_tv_coupon_name)).getText())) row.performClick();
            }
        }
        // This takes the booking from one room to two, and the change sends a fresh voucher check.
        // Waiting for its roomNum of 2 keeps the guest pick and the price check after that check.
        nextOption(screen, R.id.hoc_tv_room_num);
        Backend.await(() -> "2".equals(Backend.server.lastBody.get("/api/trade/checkVoucher").getString("roomNum")));

        pickGuests(screen, true);
        // The screen joins the names with 、, while the order stores typed names joined with a
        // comma.
        assertEquals("张三、李四", screen.<TextView>findViewById(R.id.hoc_tv_guests).getText().toString());
        if (withCoupon) assertEquals("¥1186", screen.<TextView>findViewById(R.id.hoc_tv_price).getText().toString());

        return submit(screen);
    }

    /** The booker, and the saved guest too when asked, picked from the saved guests. */
    static void pickGuests(HotelOrderCommitActivity screen, boolean andSaved) throws Exception {
        Backend.tap(screen, R.id.hoc_tv_guests);
        Intent guestsIntent = shadowOf(screen).getNextStartedActivity();
        HotelOrderAddPeople guests = Robolectric.buildActivity(HotelOrderAddPeople.class, guestsIntent).setup().get();
        RecyclerView people = guests.findViewById(R.id.hoap_rv_people);
        // The two people are the booker and the one saved guest.
        Backend.await(() -> people.getAdapter().getItemCount() == 2);
        Backend.row(people, 0);  // the booker's own row shows selected
        if (andSaved) Backend.row(people, 1).performClick();
        Backend.tap(guests, R.id.hoap_btn_submit);
        // Robolectric does not hand results back between activities built this way, so this
        // delivers the guest screen's result to the booking screen.
        shadowOf(screen).receiveResult(guestsIntent, Activity.RESULT_OK, shadowOf(guests).getResultIntent());
    }

    /**
     * Fills the mobile field and submits. Only a paid-online order lands on HotelOrderPayActivity,
     * so pay-at-hotel orders are submitted by hand instead. Returns the order bean passed on as
     * orderBean.
     */
    static OrderDetailBean submit(HotelOrderCommitActivity screen) throws Exception {
        screen.<EditText>findViewById(R.id.hoc_et_mobile).setText("13800000000");
        Backend.tap(screen, R.id.hoc_tv_submit);
        // peek does not take the intent off the queue, so get below still finds it.
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotelOrderPayActivity.class.getName(), pay.getComponent().getClassName());
        return (OrderDetailBean) pay.getSerializableExtra("orderBean");
    }

    /**
     * The server's stored order with that number, or null when no order has it.
     */
    static JSONObject order(String tradeNo) {
        for (JSONObject o : Backend.server.orders) if (tradeNo.equals(o.getString("tradeNo"))) return o;
        return null;
    }

    @Test
    public void bookTwoRoomsWithGuestsAndACouponThenAlipayStaysUnpaid() throws Exception {
        OrderDetailBean booked = book(true);
        JSONObject order = order(booked.getTradeNo());
        // 1186 is the price shown with the 50 coupon, for two rooms.
        assertEquals(1186, order.getIntValue("priceTotal"));
        assertEquals(2, order.getIntValue("roomNum"));
        assertEquals("V1001", order.getString("voucherCode"));

        Intent intent = new Intent().putExtra("tradeNo", booked.getTradeNo()).putExtra("orderBean", booked).putExtra("back_to_main", true);
        HotelOrderPayActivity pay = Robolectric.buildActivity(HotelOrderPayActivity.class, intent).setup().get();
        RecyclerView ways = pay.findViewById(R.id.hopy_rv_pay_type);
        Backend.await(() -> ways.getAdapter() != null && ways.getAdapter().getItemCount() > 0);
        // The first way whose title contains 支付宝 is picked. If none does, pay is tapped with
        // whatever way was already selected.
        for (int i = 0; i < ways.getAdapter().getItemCount(); i++) {
            android.view.View row = Backend.row(ways, i);
            if (((TextView) row.findViewById(R.id.ilpt_tv_title)).getText().toString().contains("支付宝")) {
                row.performClick();
                break;
            }
        }
        Backend.tap(pay, R.id.hopy_btn_pay);
        // With paying off, the payment fails: a 支付失败 toast appears, the order stays NOTPAY, and
        // the pay screen is left open.
        Backend.await(() -> "支付失败".equals(Backend.lastToast()));
        assertEquals("NOTPAY", order.getString("tradePayStateEnum"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aMemberWithNoSavedGuestsBooksTwoRoomsForOthersByTypingTheirNames() throws Exception {
        // The backend starts once for the class, so its db is shared by every test here. The saved
        // guests are put back in finally.
        com.alibaba.fastjson.JSONArray saved = Backend.server.db.getJSONArray("passengers");
        Backend.server.db.put("passengers", new com.alibaba.fastjson.JSONArray());
        try {
            HotelOrderCommitActivity screen = bookingScreen();
            Backend.tap(screen, R.id.hoc_tv_guests);
            HotelOrderAddPeople guests = Robolectric.buildActivity(HotelOrderAddPeople.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            Backend.await(() -> guests.findViewById(R.id.add_people_layout).getVisibility() == View.VISIBLE);
            guests.findViewById(R.id.add_people_layout).performClick();  // none saved: back to typing them
            assertTrue(guests.isFinishing());
            nextOption(screen, R.id.hoc_tv_room_num);
            Backend.await(() -> "2间".contentEquals(screen.<TextView>findViewById(R.id.hoc_tv_room_num).getText()));
            // The next stay type is 为他人预订, which gives one name row per room, so two here.
            nextOption(screen, R.id.hoc_tv_stay_type);
            assertEquals("为他人预订", screen.<TextView>findViewById(R.id.hoc_tv_stay_type).getText().toString());
            android.view.ViewGroup rows = screen.findViewById(R.id.hoc_ll_guests);
            assertEquals(2, rows.getChildCount());
            rows.getChildAt(0).<EditText>findViewById(R.id.ilrp_et_input).setText("王五");
            rows.getChildAt(1).<EditText>findViewById(R.id.ilrp_et_input).setText("赵六");
            // Typed names are sent comma-joined, in row order.
            assertEquals("王五,赵六", order(submit(screen).getTradeNo()).getString("guestName"));
        } finally {
            Backend.server.db.put("passengers", saved);
        }
    }

    @Test
    public void payingAtTheHotelTakesTheActivityAndThePointsOffAndTheDetailListsThem() throws Exception {
        HomeSearchParam search = new HomeSearchParam();
        search.setHotelId(101);
        HotelOrderCommitActivity screen = bookingScreen(new Intent().putExtra("home_search", search), "门市价");
        RecyclerView ways = screen.findViewById(R.id.hoc_rv_pay_way), activities = screen.findViewById(R.id.hoc_rv_activity);
        // Both pay ways and the one activity load after setup. Row 1 of the ways is 到店付.
        Backend.await(() -> ways.getAdapter().getItemCount() == 2 && activities.getAdapter().getItemCount() == 1);
        // Tapping the activity opens its detail dialog, which shows 立减¥30.
        Backend.row(activities, 0).performClick();
        assertEquals("立减¥30", ((TextView) Backend.row(dialog().findViewById(R.id.dad_rv_content), 0).findViewById(R.id.ilad_tv_discount)).getText().toString());
        Backend.row(ways, 1).performClick();  // 到店付, with its points row
        View atHotel = Backend.row(ways, 1);
        assertEquals("到店付", ((TextView) atHotel.findViewById(R.id.ilpw_tv_pay_way)).getText().toString());
        // This is the points checkbox on the pay-at-hotel row. It takes ¥10 off, and 1000 points
        // are spent for it.
        atHotel.findViewById(R.id.ilpw_iv_score_checked).performClick();
        assertEquals("¥648", screen.<TextView>findViewById(R.id.hoc_tv_price).getText().toString());  // 688 less 30 and 10
        // The points are read before submitting so the 1000-point spend can be checked afterwards.
        int points = Backend.server.db.getJSONArray("members").getJSONObject(0).getIntValue("points");
        screen.<EditText>findViewById(R.id.hoc_et_mobile).setText("13800000000");
        Backend.tap(screen, R.id.hoc_tv_submit);  // the member stays: the first guest is the member
        Backend.await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(screen).getNextStartedActivity();
        assertEquals(HotelOrderCommitDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        JSONObject order = order(detailIntent.getStringExtra("tradeNo"));
        // When paying at the hotel, the order waits for payment, carries the picked activity's id,
        // and is not yet paid.
        assertEquals("WAITPAY", order.getString("payWay"));
        assertEquals("[31]", order.getString("ydActivityIDs"));
        assertEquals(points - 1000, Backend.server.db.getJSONArray("members").getJSONObject(0).getIntValue("points"));
        assertEquals("NOTPAY", order.getString("tradePayStateEnum"));
        HotelOrderCommitDetailActivity detail = Robolectric.buildActivity(HotelOrderCommitDetailActivity.class, detailIntent).setup().get();
        RecyclerView nights = detail.findViewById(R.id.hocd_rv_price), discounts = detail.findViewById(R.id.hocd_rv_discount);
        // There is one price row per night of the order, and two discounts: the activity's 30 and
        // the points' 10.
        Backend.await(() -> nights.getAdapter().getItemCount() == order.getIntValue("nights") && discounts.getAdapter().getItemCount() == 2);
        assertEquals("¥688", ((TextView) Backend.row(nights, 0).findViewById(R.id.lrdp_tv_price)).getText().toString());
        assertEquals("-¥30", ((TextView) Backend.row(discounts, 0).findViewById(R.id.lrdd_tv_price)).getText().toString());
        assertEquals("-¥10", ((TextView) Backend.row(discounts, 1).findViewById(R.id.lrdd_tv_price)).getText().toString());
        assertEquals("¥648", detail.<TextView>findViewById(R.id.hocd_tv_price).getText().toString());
    }

    @Test
    public void bookingWithAnEmptyGuestNameIsRefused() throws Exception {
        HotelOrderCommitActivity screen = bookingScreen();
        nextOption(screen, R.id.hoc_tv_stay_type);  // for others: the name is left empty
        screen.<EditText>findViewById(R.id.hoc_et_mobile).setText("13800000000");
        Backend.tap(screen, R.id.hoc_tv_submit);
        assertEquals(screen.getString(R.string.toast_input_name), Backend.lastToast());
        // The booking is refused before anything is sent, so no screen was started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** Pays by member card with the pay password, the stand-in set to pay; returns the screen it opens. */
    static Intent payByCard(OrderDetailBean booked) throws Exception {
        // unpaid() turns this off again after every test.
        BackendServer.setPaying(true);
        HotelOrderMemberPayActivity pay = Robolectric.buildActivity(HotelOrderMemberPayActivity.class,
                new Intent().putExtra("orderBean", booked)).setup().get();
        // a fresh order has its half hour to pay, counted from the server's time
        Backend.await(() -> pay.<TextView>findViewById(R.id.homp_tv_left_time).getText().toString().startsWith("00:2"));
        assertNotEquals("订单已取消，请重新下单！", pay.<TextView>findViewById(R.id.homp_tv_tip).getText().toString());
        pay.<EditText>findViewById(R.id.homp_et_verify_code).setText("000000");
        pay.<EditText>findViewById(R.id.homp_et_password).setText("123456");
        Backend.tap(pay, R.id.homp_btn_pay);
        // A card payment that goes through opens the order detail.
        Backend.await(() -> shadowOf(pay).peekNextStartedActivity() != null);
        return shadowOf(pay).getNextStartedActivity();
    }

    @Test
    public void memberCardPaysWithThePayPassword() throws Exception {
        OrderDetailBean booked = book(false);
        assertEquals(HotelOrderCommitDetailActivity.class.getName(), payByCard(booked).getComponent().getClassName());
        assertEquals("PAID", order(booked.getTradeNo()).getString("tradePayStateEnum"));
    }
}
