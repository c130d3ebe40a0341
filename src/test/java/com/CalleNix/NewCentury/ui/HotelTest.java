package com.CalleNix.NewCentury.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.Backend;
import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.others.calender.CalendarItem;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelKeywordActivity;
import com.CalleNix.NewCentury.ui.activity.HotelMapActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitActivity;
import com.CalleNix.NewCentury.ui.activity.HotelUserCommentActivity;
import com.CalleNix.NewCentury.ui.activity.ImageActivity;
import com.CalleNix.NewCentury.ui.activity.HotelSearchCalendarActivity;
import com.CalleNix.NewCentury.ui.activity.HotelSearchCityActivity;
import com.CalleNix.NewCentury.ui.activity.HotelSearchListActivity;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.DateUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HotelTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @org.junit.Before
    public void locatedInShanghai() throws Exception {
        CommonData.sharedPreferencesHelper.put("isAgree", true);
        Backend.locate(31.23, 121.47);
        Field bus = com.CalleNix.NewCentury.util2.LiveEventBus.class.getDeclaredField("bus");  // a new process: earlier tests' screens, never closed, hear no "LOCATED"
        bus.setAccessible(true);
        ((java.util.Map<?, ?>) bus.get(com.CalleNix.NewCentury.util2.LiveEventBus.get())).clear();
        Activity splash = StartTest.launch();
        Backend.await(() -> CommonData.gpsInfo != null && "上海".equals(CommonData.gpsInfo.getCityName()));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        shadowOf(splash).getNextStartedActivity();  // the launcher hands on to the main screen
    }

    @org.junit.After
    public void searchCityAndDatesAnew() {
        com.CalleNix.NewCentury.ui.intent.HomeSearchParam search = new com.CalleNix.NewCentury.ui.intent.HomeSearchParam();
        search.setCity(null);  // the search city and dates are shared by all searches, and a new process has none
        search.setArrDate(null);
        search.setDepDate(null);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static String day(int fromToday) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, fromToday);
        return DateUtils.formatDate(calendar.getTime(), DateUtils.dateFormat);
    }

    /** Picks a stay in the calendar screen; the screen returns it at once. */
    static Intent pickStay(Intent calendarIntent, String arrival, String departure) throws Exception {
        HotelSearchCalendarActivity calendar = open(HotelSearchCalendarActivity.class, calendarIntent);
        RecyclerView days = calendar.findViewById(R.id.ic_rv);
        Field field = days.getAdapter().getClass().getDeclaredField("dates");
        field.setAccessible(true);
        List<CalendarItem> dates = (List<CalendarItem>) field.get(days.getAdapter());
        for (String date : new String[]{arrival, departure}) {
            for (int i = 0; i < dates.size(); i++) {
                if (dates.get(i).getDate() != null && date.equals(DateUtils.formatDate(dates.get(i).getDate(), DateUtils.dateFormat))) {
                    Backend.row(days, i).performClick();
                    break;
                }
            }
        }
        assertTrue(calendar.isFinishing());
        return shadowOf(calendar).getResultIntent();
    }

    static HotelSearchCityActivity cityScreen(Intent intent, String typed) throws Exception {
        HotelSearchCityActivity city = open(HotelSearchCityActivity.class, intent);
        RecyclerView all = city.findViewById(R.id.hsc_lv);
        Backend.await(() -> all.getAdapter().getItemCount() > 0);
        city.<EditText>findViewById(R.id.hsc_et).setText(typed);
        shadowOf(Looper.getMainLooper()).idle();
        return city;
    }

    @Test
    public void homeSearchFromThePickersListsThatCitysHotels() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.fh_tv_city).performClick();
        Intent cityIntent = shadowOf(main).getNextStartedActivity();
        HotelSearchCityActivity city = cityScreen(cityIntent, "北");
        RecyclerView found = city.findViewById(R.id.hsc_lv_search);
        Backend.await(() -> found.getVisibility() == View.VISIBLE && found.getAdapter().getItemCount() > 0);
        Backend.row(found, 0).findViewById(R.id.ca_city).performClick();
        shadowOf(main).receiveResult(cityIntent, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        assertEquals("北京", main.<TextView>findViewById(R.id.fh_tv_city).getText().toString());

        main.findViewById(R.id.fh_tv_date).performClick();
        Intent dateIntent = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(dateIntent, Activity.RESULT_OK, pickStay(dateIntent, day(2), day(4)));
        com.CalleNix.NewCentury.RulesTest.link("/hotelDetail?hotelId=101");  // a banner's hotel link builds a search of its own meanwhile
        main.findViewById(R.id.fh_tv_search).performClick();

        HotelSearchListActivity list = open(HotelSearchListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView hotels = list.findViewById(R.id.hsl_rv);
        Backend.await(() -> hotels.getAdapter().getItemCount() > 0);
        assertEquals(1, hotels.getAdapter().getItemCount());
        Backend.row(hotels, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(Integer.valueOf(201), ((com.CalleNix.NewCentury.ui.intent.HomeSearchParam) detail.getSerializableExtra("home_search")).getHotelId());
        assertEquals(day(2), Backend.server.lastBody.get("/api/reservation/findHotelList_v3").getString("startDate"));
    }

    @Test
    public void aPickerHeldBackAsARepeatedStartOpensOnALaterTap() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        HotelDetailActivity detail = detail();
        for (Activity screen : new Activity[]{main, detail}) {  // a tab's picker and a screen's
            int date = screen == main ? R.id.fh_tv_date : R.id.hd_ll_date;
            Backend.tap(screen, date);
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
            Backend.tap(screen, date);  // back and tapped again within 500 ms
            assertNull(shadowOf(screen).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Backend.tap(screen, date);
            assertEquals(HotelSearchCalendarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cityListStaysWhenTheSearchIsCleared() throws Exception {
        Intent intent = new Intent().putExtra("home_search", new com.CalleNix.NewCentury.ui.intent.HomeSearchParam());
        HotelSearchCityActivity city = cityScreen(intent, "");
        assertEquals(View.GONE, city.findViewById(R.id.hsc_lv_search).getVisibility());
        assertTrue(city.<RecyclerView>findViewById(R.id.hsc_lv).getAdapter().getItemCount() >= 3);
    }

    /** The signed-in member's detail of the Bund hotel, its rooms loaded. */
    static HotelDetailActivity detail() throws Exception {
        Backend.signIn();
        com.CalleNix.NewCentury.ui.intent.HomeSearchParam search = new com.CalleNix.NewCentury.ui.intent.HomeSearchParam();
        search.setHotelId(101);
        CommonData.sharedPreferencesHelper.putJson("voucher", search.getVoucherInfo());  // as the home search stores it
        HotelDetailActivity detail = open(HotelDetailActivity.class, new Intent().putExtra("home_search", search));
        ExpandableListView rooms = detail.findViewById(R.id.hd_elv);
        Backend.await(() -> rooms.getExpandableListAdapter() != null && rooms.getExpandableListAdapter().getGroupCount() == 2);
        return detail;
    }

    @Test
    public void rateRowAndPriceSheetShowTheRateInYuanAndTheSheetBooks() throws Exception {
        HotelDetailActivity detail = detail();
        ExpandableListView rooms = detail.findViewById(R.id.hd_elv);
        rooms.expandGroup(0);
        View memberRate = rooms.getExpandableListAdapter().getChildView(0, 1, false, null, rooms);
        assertEquals("¥618", ((TextView) memberRate.findViewById(R.id.rlin_tv_price)).getText().toString());
        rooms.performItemClick(memberRate, 2, 1);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("¥618", ((TextView) sheet.findViewById(R.id.drp_tv_price)).getText().toString());
        assertEquals("含单早", ((TextView) sheet.findViewById(R.id.drp_tv_breakfast)).getText().toString());
        sheet.findViewById(R.id.drp_btn_book).performClick();
        assertEquals(HotelOrderCommitActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    static String hotelNames(RecyclerView hotels) {
        com.CalleNix.NewCentury.ui.adapter.HotelListAdapter shown = (com.CalleNix.NewCentury.ui.adapter.HotelListAdapter) hotels.getAdapter();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < shown.getItemCount(); i++) names.append(i == 0 ? "" : ",").append(shown.getItem(i).getChineseName());
        return names.toString();
    }

    @Test
    public void listNarrowsToAPickedDistrictAndBrandAndSortsByDistance() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.fh_tv_search).performClick();
        HotelSearchListActivity list = open(HotelSearchListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView hotels = list.findViewById(R.id.hsl_rv), bar = list.findViewById(R.id.hsl_rv_condition);
        RecyclerView areas = list.findViewById(R.id.hsl_rv_area), brands = list.findViewById(R.id.hsl_rv_brand), sorts = list.findViewById(R.id.hsl_rv_sort);
        String all = "新世纪外滩酒店,新世纪静安酒店";
        Backend.await(() -> all.equals(hotelNames(hotels)) && areas.getAdapter().getItemCount() == 2 && brands.getAdapter().getItemCount() == 2);
        Backend.row(bar, 0).performClick();  // 区域: the districts tab
        assertEquals(View.VISIBLE, list.findViewById(R.id.hsl_ll_area).getVisibility());
        Backend.row(areas, 1).performClick();  // 静安区
        Backend.await(() -> "新世纪静安酒店".equals(hotelNames(hotels)));
        Backend.row(bar, 0).performClick();
        Backend.row(areas, 1).performClick();  // again: cleared
        Backend.await(() -> all.equals(hotelNames(hotels)));
        Backend.row(bar, 1).performClick();
        Backend.row(brands, 0).performClick();  // 新世纪
        Backend.await(() -> "新世纪外滩酒店".equals(hotelNames(hotels)));
        Backend.row(bar, 1).performClick();
        Backend.row(brands, 0).performClick();
        Backend.await(() -> all.equals(hotelNames(hotels)));
        Backend.row(bar, 2).performClick();
        Backend.row(sorts, 0).performClick();  // 距离优先: 静安 is nearer the phone
        Backend.await(() -> "新世纪静安酒店,新世纪外滩酒店".equals(hotelNames(hotels)));
    }

    @Test
    public void aPlaceChosenOnTheMapReordersTheListByDistanceFromIt() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.fh_tv_search).performClick();
        HotelSearchListActivity list = open(HotelSearchListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView hotels = list.findViewById(R.id.hsl_rv);
        Backend.await(() -> hotels.getAdapter().getItemCount() == 2);
        Backend.row(list.findViewById(R.id.hsl_rv_condition), 2).performClick();
        Backend.row(list.findViewById(R.id.hsl_rv_sort), 0).performClick();  // 距离优先: from the phone, 静安 first
        Backend.await(() -> "新世纪静安酒店,新世纪外滩酒店".equals(hotelNames(hotels)));
        list.findViewById(R.id.hsl_tv_location).performClick();
        Intent mapIntent = shadowOf(list).getNextStartedActivity();
        HotelMapActivity map = open(HotelMapActivity.class, mapIntent);
        map.<EditText>findViewById(R.id.hm_et).setText("外滩");
        RecyclerView places = map.findViewById(R.id.hm_rv);
        Backend.await(() -> places.getAdapter().getItemCount() == 1);
        Backend.row(places, 0).performClick();
        shadowOf(list).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
        Backend.await(() -> "新世纪外滩酒店,新世纪静安酒店".equals(hotelNames(hotels)));
        assertEquals("外滩", list.<TextView>findViewById(R.id.hsl_tv_location).getText().toString());
        assertEquals("距当前位置0.0公里", ((TextView) Backend.row(hotels, 0).findViewById(R.id.ilhl_tv_location)).getText().toString());
    }

    @Test
    public void aSecondNearbyCityPickedInTheDialogBecomesTheSearchCity() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());  // located in Shanghai: 上海 and 杭州 are in reach
        RecyclerView cities = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dnc_rv_city);
        assertEquals(2, cities.getAdapter().getItemCount());
        Backend.row(cities, 1).performClick();
        assertEquals("杭州", main.<TextView>findViewById(R.id.fh_tv_city).getText().toString());
    }

    @Test
    public void keywordScreenMatchesHotelsAndABrandPickNarrowsTheSearch() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.fh_et_keyword).performClick();
        Intent keywordIntent = shadowOf(main).getNextStartedActivity();
        HotelKeywordActivity keyword = open(HotelKeywordActivity.class, keywordIntent);
        keyword.<EditText>findViewById(R.id.hk_et).setText("新世纪");
        RecyclerView here = keyword.findViewById(R.id.hk_rv_current), there = keyword.findViewById(R.id.hk_rv_other);
        Backend.await(() -> here.getAdapter().getItemCount() == 2 && there.getAdapter().getItemCount() == 1);
        keyword.<EditText>findViewById(R.id.hk_et).setText("");
        RecyclerView groups = keyword.findViewById(R.id.hk_rv_groups);
        com.CalleNix.NewCentury.ui.adapter.KeywordParentAdapter shown = (com.CalleNix.NewCentury.ui.adapter.KeywordParentAdapter) groups.getAdapter();
        Backend.await(() -> shown.getItem(0).getData().size() == 2);
        Backend.row(Backend.row(groups, 0).findViewById(R.id.lsk_rv_data), 1).performClick();  // the brand 世纪商旅
        assertTrue(keyword.isFinishing());
        shadowOf(main).receiveResult(keywordIntent, Activity.RESULT_OK, shadowOf(keyword).getResultIntent());
        assertEquals("世纪商旅", main.<TextView>findViewById(R.id.fh_et_keyword).getText().toString());
        main.findViewById(R.id.fh_tv_search).performClick();
        HotelSearchListActivity list = open(HotelSearchListActivity.class, shadowOf(main).getNextStartedActivity());
        RecyclerView hotels = list.findViewById(R.id.hsl_rv);
        Backend.await(() -> "新世纪静安酒店".equals(hotelNames(hotels)));
        RecyclerView history = open(HotelKeywordActivity.class, keywordIntent).findViewById(R.id.hk_rv_history);
        assertEquals("世纪商旅", ((TextView) Backend.row(history, 0).findViewById(R.id.gsk_tv_content)).getText().toString());
    }

    @Test
    public void commentsListTheHotelsCommentsAndAPictureOpensTheViewer() throws Exception {
        HotelDetailActivity detail = detail();
        detail.findViewById(R.id.hd_ll_comments).performClick();
        HotelUserCommentActivity comments = open(HotelUserCommentActivity.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView list = comments.findViewById(R.id.huc_rv_comment);
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        View first = Backend.row(list, 0);
        assertEquals("江景很棒，服务周到", ((TextView) first.findViewById(R.id.ilcl_tv_comment)).getText().toString());
        Backend.row(first.findViewById(R.id.ilcl_rv_pics), 1).performClick();
        Intent viewer = shadowOf(comments).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(1, viewer.getIntExtra("index", -1));

        // the room type head: its options are the hotel's room types; a pick leaves that room's comments, picking it again all
        RecyclerView heads = comments.findViewById(R.id.huc_rv_filter), options = comments.findViewById(R.id.huc_rv_option);
        Backend.row(heads, 1).performClick();
        Backend.await(() -> options.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, options.getVisibility());
        assertEquals("大床", ((TextView) Backend.row(options, 0).findViewById(R.id.ilcfo_tv_title)).getText().toString());
        Backend.row(options, 0).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("位置方便", ((TextView) Backend.row(list, 0).findViewById(R.id.ilcl_tv_comment)).getText().toString());
        Backend.row(heads, 1).performClick();
        Backend.row(options, 0).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void detailShowsRatesTogglesFavouriteAndReloadsForNewDates() throws Exception {
        HotelDetailActivity detail = detail();
        ExpandableListView rooms = detail.findViewById(R.id.hd_elv);
        assertEquals("高级大床房", ((RoomGroupInfo) rooms.getExpandableListAdapter().getGroup(0)).getName());

        detail.findViewById(R.id.hd_iv_praise).performClick();
        Backend.await(() -> Backend.server.db.getJSONArray("members").getJSONObject(0).getJSONArray("favorites") != null
                && Backend.server.db.getJSONArray("members").getJSONObject(0).getJSONArray("favorites").contains(101));

        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView nearby = detail.findViewById(R.id.hd_lv_rehotel);
        Backend.await(() -> nearby.getAdapter().getItemCount() > 0);
        Backend.row(nearby, 0).performClick();
        assertEquals(Integer.valueOf(102), ((com.CalleNix.NewCentury.ui.intent.HomeSearchParam) shadowOf(detail).getNextStartedActivity().getSerializableExtra("home_search")).getHotelId());
        detail.findViewById(R.id.hd_ll_date).performClick();
        Intent dateIntent = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(dateIntent, Activity.RESULT_OK, pickStay(dateIntent, day(5), day(7)));
        Backend.await(() -> day(5).equals(Backend.server.lastBody.get("/api/reservation/roomRate").getString("arrDate")));
        assertEquals("101", Backend.server.lastBody.get("/api/reservation/roomRate").getString("hotelId"));
    }

    @Test
    public void webPageGetsTheToken() throws Exception {
        Backend.signIn();
        Html5Activity page = open(Html5Activity.class, new Intent().putExtra("url", "https://m.example/mall?token=${token}"));
        android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) page.findViewById(R.id.html5_ll_web_view)).getChildAt(0);
        assertEquals("https://m.example/mall?token=" + CommonData.Authorization, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void saleZoneListsTheActivitysHotelsForTheHomeDates() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.fh_tv_sale).performClick();
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        com.CalleNix.NewCentury.ui.activity.HotelSaleOnActivity sale = open(com.CalleNix.NewCentury.ui.activity.HotelSaleOnActivity.class,
                shadowOf(main).getNextStartedActivity());
        RecyclerView hotels = sale.findViewById(R.id.hso_rv_hotel);
        Backend.await(() -> hotels.getAdapter() != null && hotels.getAdapter().getItemCount() == 2);
        assertEquals(day(0).substring(5), sale.<TextView>findViewById(R.id.hso_tv_arr_date).getText().toString());
    }
}
