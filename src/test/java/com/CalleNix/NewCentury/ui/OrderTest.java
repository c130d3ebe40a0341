package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.OrderDetailBean;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitDetailActivity;
import com.CalleNix.NewCentury.ui.activity.OrderActivity;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderApplyRefundActivity;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    /** Taps the order's operation button with this text. */
    static void operate(HotelOrderCommitDetailActivity detail, String text) {
        ViewGroup operates = detail.findViewById(R.id.hocd_ll_operates);
        for (int i = 0; i < operates.getChildCount(); i++) {
            if (text.contentEquals(((TextView) operates.getChildAt(i)).getText())) operates.getChildAt(i).performClick();
        }
        // Drains the main looper so the work posted by the click has run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bookedOrderIsCancelledFromItsRowThenDeletedFromItsDetail() throws Exception {
        Backend.signIn();
        OrderDetailBean booked = BookingTest.book(false);
        HotelOrderListActivity list = Robolectric.buildActivity(HotelOrderListActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView orders = list.findViewById(R.id.hoi_recycler_view);
        Backend.await(() -> orders.getAdapter().getItemCount() > 0);
        java.util.ArrayList<View> cancel = new java.util.ArrayList<>();
        Backend.row(orders, 0).findViewsWithText(cancel, "取消订单", View.FIND_VIEWS_WITH_TEXT);
        cancel.get(0).performClick();
        // The latest dialog may be another dialog without the confirm button, so both conditions
        // are awaited.
        Backend.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.doc_btn_confirm) != null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.doc_btn_confirm).performClick();
        Backend.await(() -> "CANCEL".equals(BookingTest.order(booked.getTradeNo()).getString("tradeStateEnum")));

        // After cancelling, the order stays in the list and its row can still be opened.
        Backend.row(orders, 0).findViewById(R.id.detail_layout).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(booked.getTradeNo(), open.getStringExtra("tradeNo"));
        HotelOrderCommitDetailActivity detail = Robolectric.buildActivity(HotelOrderCommitDetailActivity.class, open).setup().get();
        Backend.await(() -> "已取消".contentEquals(detail.<TextView>findViewById(R.id.hocd_tv_state).getText()));
        detail.findViewById(R.id.hocd_tv_rules).performClick();
        com.CalleNix.NewCentury.ui.activity.HotelOrderRulesActivity rules = Robolectric.buildActivity(
                com.CalleNix.NewCentury.ui.activity.HotelOrderRulesActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The WebView is added at run time as the first child of the container.
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) rules.findViewById(R.id.horu_ll_web_view)).getChildAt(0);
        assertEquals("file:///android_asset/Booking.html", shadowOf(page).getLastLoadedUrl());
        // Checks that the asset the page loads exists and is not empty.
        assertTrue(rules.getAssets().open("Booking.html").available() > 0);
        operate(detail, "删除订单");
        Backend.await(detail::isFinishing);
        // Deleting sets a flag on the server record; the order itself is still there to be read.
        assertTrue(BookingTest.order(booked.getTradeNo()).getBooleanValue("deleted"));
    }

    @Test
    public void unpaidRowsPayButtonOpensItsDetail() throws Exception {
        Backend.signIn();
        OrderDetailBean booked = BookingTest.book(false);
        HotelOrderListActivity list = Robolectric.buildActivity(HotelOrderListActivity.class, new Intent().putExtra("index", 0)).setup().get();
        RecyclerView orders = list.findViewById(R.id.hoi_recycler_view);
        Backend.await(() -> orders.getAdapter().getItemCount() > 0);
        java.util.ArrayList<View> pay = new java.util.ArrayList<>();
        Backend.row(orders, 0).findViewsWithText(pay, "去支付", View.FIND_VIEWS_WITH_TEXT);
        pay.get(0).performClick();
        // The pay button goes to the order detail, with no payment screen in between.
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(HotelOrderCommitDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(booked.getTradeNo(), open.getStringExtra("tradeNo"));
    }

    @Test
    public void refundNeedsAReason() throws Exception {
        Backend.signIn();
        OrderDetailBean booked = BookingTest.book(false);
        HotelOrderApplyRefundActivity refund = Robolectric.buildActivity(HotelOrderApplyRefundActivity.class,
                new Intent().putExtra("tradeNo", booked.getTradeNo())).setup().get();
        // Only the name is filled in, so the refusal can only be about the missing reason.
        refund.<android.widget.EditText>findViewById(R.id.hotel_order_refund_name).setText("张三");
        refund.findViewById(R.id.hotel_order_refund_apply).performClick();
        // Checked with no wait, so the reason check happens before any request.
        assertEquals("请选择退款原因", Backend.lastToast());
    }

    @Test
    public void mallOrderTabListsTheMallOrders() throws Exception {
        Backend.signIn();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, new Intent().putExtra("index", 1)).setup().get();  // as the me tab opens it
        // Even with index 1 in the intent, the pager opens on item 0.
        assertEquals(0, orders.<androidx.viewpager.widget.ViewPager>findViewById(R.id.order_vp).getCurrentItem());
        ListView list = orders.findViewById(R.id.fom_lv);
        // The adapter may still be null until the first load arrives.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        assertTrue(list.getAdapter().getCount() > 0);
    }

    @Test
    public void refundAppliedWithAReasonShowsInItsDetail() throws Exception {
        Backend.signIn();
        OrderDetailBean booked = BookingTest.book(false);
        // The order is paid before a refund is applied for.
        BookingTest.payByCard(booked);
        backend.BackendServer.setPaying(false);
        Intent intent = new Intent().putExtra("tradeNo", booked.getTradeNo());
        HotelOrderApplyRefundActivity refund = Robolectric.buildActivity(HotelOrderApplyRefundActivity.class, intent).setup().get();
        // The name is filled in from the loaded order; waiting for it means the order has arrived.
        Backend.await(() -> refund.<TextView>findViewById(R.id.hotel_order_refund_name).getText().length() > 0);
        refund.findViewById(R.id.hotel_order_refund_reason).performClick();
        android.app.Dialog reasons = BookingTest.dialog();
        long now = android.os.SystemClock.uptimeMillis();
        reasons.findViewById(R.id.refund_reason_wv).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 0, 1000, 0));
        shadowOf(Looper.getMainLooper()).idle();
        reasons.findViewById(R.id.drpe_btn_submit).performClick();
        assertEquals("订错酒店", refund.<TextView>findViewById(R.id.hotel_order_refund_reason).getText().toString());
        refund.findViewById(R.id.hotel_order_refund_apply).performClick();
        Backend.await(refund::isFinishing);
        assertEquals("REFUNDING", BookingTest.order(booked.getTradeNo()).getString("tradeStateEnum"));

        com.CalleNix.NewCentury.ui.activity.personal.HotelOrderRefundDetailActivity detail =
                Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.personal.HotelOrderRefundDetailActivity.class, intent).setup().get();
        // The refund detail is built from the same trade-number intent as the refund screen.
        Backend.await(() -> booked.getTradeNo().contentEquals(detail.<TextView>findViewById(R.id.hotel_order_refund_no).getText()));
    }

    @Test
    public void roomNumbersAreAssignedAndTheSuccessPageShown() throws Exception {
        Backend.signIn();
        OrderDetailBean booked = BookingTest.book(false);
        BookingTest.payByCard(booked);
        backend.BackendServer.setPaying(false);
        Intent intent = new Intent().putExtra("tradeNo", booked.getTradeNo()).putExtra("roomType", "DK")
                .putExtra("arrDate", booked.getArrDate()).putExtra("depDate", booked.getDepDate());
        com.CalleNix.NewCentury.ui.activity.HotelSelectRoomActivity choose =
                Robolectric.buildActivity(com.CalleNix.NewCentury.ui.activity.HotelSelectRoomActivity.class, intent).setup().get();
        ListView rooms = choose.findViewById(R.id.hsr_lv_rooms);
        Backend.await(() -> rooms.getAdapter().getCount() >= 2);
        // Selects the first two rooms; position and id are both the index.
        for (int i = 0; i < 2; i++) rooms.performItemClick(rooms.getAdapter().getView(i, null, rooms), i, i);
        choose.findViewById(R.id.hsr_confirm).performClick();
        Backend.await(() -> shadowOf(choose).peekNextStartedActivity() != null);
        assertEquals(com.CalleNix.NewCentury.ui.activity.HotelSelectRoomSuccessActivity.class.getName(),
                shadowOf(choose).getNextStartedActivity().getComponent().getClassName());
        // Room numbers are stored on the server order as one string, so a contains check is
        // enough.
        assertTrue(BookingTest.order(booked.getTradeNo()).getString("roomNos").contains("801"));
    }
}
