package com.CalleNix.NewCentury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitDetailActivity;
import com.CalleNix.NewCentury.ui.dialog.CommonDialog;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util2.ActivityStack;
import com.CalleNix.NewCentury.util2.AdRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules the screens rest on: ad links, price texts, dialogs, dates and the screen stack. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    public static Intent link(String redirectUrl) {
        ImgDataInfo ad = new ImgDataInfo();
        ad.setRedirectUrl(redirectUrl);
        return AdRouter.buildIntent(RuntimeEnvironment.getApplication(), ad, "");
    }

    @Test
    public void adLinksOpenTheHotelAndTheOrderTheyName() {
        Intent hotel = link("/hotelDetail?hotelId=101");
        assertEquals(HotelDetailActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals(Integer.valueOf(101), ((HomeSearchParam) hotel.getSerializableExtra("home_search")).getHotelId());
        Intent order = link("/orderdetail?tradeNo=T1");
        assertEquals(HotelOrderCommitDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("T1", order.getStringExtra("tradeNo"));
    }

    @Test
    public void aDialogBuilderShowsAgainAfterItWasDismissed() {
        CommonDialog.Builder builder = new CommonDialog.Builder(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        builder.show().dismiss();
        assertTrue(builder.show().isShowing());
    }

    @Test
    public void unreadableDatesAndAnEmptiedStackGiveNoCrash() {
        assertEquals(0, DateUtils.daysBetweenStrings("2026-12-18", "2026-12-20 12:00:00"));
        android.app.Activity screen = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        ActivityStack.getInstance().addActivity(screen);
        ActivityStack.getInstance().removeActivity(screen);
        ActivityStack.getInstance().getApplication2();
    }

    @Test
    public void onlyATrailingZeroDecimalIsStripped() {
        assertEquals("8.05", FormatUtil.stripDecimalZero("8.05"));
        assertEquals("8", FormatUtil.stripDecimalZero("8.0"));
        assertEquals("10.5", FormatUtil.stripDecimalZero("10.5"));
    }
}
