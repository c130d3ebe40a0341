package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.common.IntentKey;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.data.req.HotelListReq;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.CalleNix.NewCentury.data.res.HotChannelRes;
import com.CalleNix.NewCentury.data.res.HotHotelRes;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.FilterAreaAdapter;
import com.CalleNix.NewCentury.ui.adapter.FilterBrandAdapter;
import com.CalleNix.NewCentury.ui.adapter.FilterConditionAdapter;
import com.CalleNix.NewCentury.ui.adapter.FilterSortAdapter;
import com.CalleNix.NewCentury.ui.adapter.FilterTabAdapter;
import com.CalleNix.NewCentury.ui.adapter.HotelBrandLargeAdapter;
import com.CalleNix.NewCentury.ui.adapter.HotelBrandMiddleAdapter;
import com.CalleNix.NewCentury.ui.adapter.HotelBrandNormalAdapter;
import com.CalleNix.NewCentury.ui.adapter.HotelListAdapter;
import com.CalleNix.NewCentury.ui.bean.FilterSelectBean;
import com.CalleNix.NewCentury.ui.bean.MapLocation;
import com.CalleNix.NewCentury.ui.bean.SelectBean;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.ui.intent.FilterKeys;
import com.CalleNix.NewCentury.ui.intent.KeywordInfo;
import com.CalleNix.NewCentury.ui.intent.SearchParam;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 酒店列表：按首页的城市、日期、钟点房与关键字搜索（extra "home_search"），
 * 或某个热门专题的酒店（extra HOT_CHANNEL，按专题的排列方式成卡片）；点酒店去详情。
 */
public class HotelSearchListActivity extends BaseActivity {

    /**
     * Taken from the extra "home_search", or empty when that extra is absent. It is changed here
     * (map place, hotel id) and handed on to the map and hotel detail screens.
     */
    HomeSearchParam searchParam;
    HotelListAdapter adapter;
    /** The area, brand and sort picked in the condition bar; picking one again clears it. */
    SearchParam filter = new SearchParam();
    /**
     * The picked sort option, one of the sorts items and compared with them by identity. Null
     * sends no sort order.
     */
    SelectBean sort;
    FilterConditionAdapter conditions;
    FilterTabAdapter areaTabs;
    FilterAreaAdapter areas;
    FilterBrandAdapter brands;
    FilterSortAdapter sorts;
    /**
     * Filled in the background by loadFilter. The area and brand adapters hold these same list
     * objects, so appended rows appear once the adapters are notified.
     */
    final List<FilterRes> districts = new ArrayList<>(), zones = new ArrayList<>(), brandList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_search_list;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        if (searchParam == null) searchParam = new HomeSearchParam();
        findViewById(R.id.hsl_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.hsl_tv_title)).setText(searchParam.getCityName() + "  " + searchParam.getArrDate() + " - " + searchParam.getDepDate());
        adapter = new HotelListAdapter(this, searchParam);
        adapter.setOnItemClickListener((recyclerView, view, position) -> openHotel(adapter, position));
        ((RecyclerView) findViewById(R.id.hsl_rv)).setAdapter(adapter);
        HotChannelRes theme = (HotChannelRes) getIntent().getSerializableExtra(IntentKey.HOT_CHANNEL);
        // The condition bar is shown only for a keyword search. A theme list has no area, brand or
        // sort.
        ViewUtils.setVisible(findViewById(R.id.hsl_ll_condition), theme == null);
        if (theme != null) loadTheme(theme.getId());
        else {
            initFilters();
            search();
        }
    }

    /**
     * A selectable option that carries only a display name.
     */
    static SelectBean option(String name) {
        SelectBean bean = new SelectBean();
        bean.setName(name);
        return bean;
    }

    /**
     * Wires the location picker and the three condition panels, applies any keyword preselection
     * from the home screen, and starts loading districts, zones and brands.
     */
    void initFilters() {
        // 位置: a place picked on the map; the list is searched around it and its rows read their distance from it
        findViewById(R.id.hsl_tv_location).setOnClickListener(v -> startActivityForResultTo(
                new Intent(this, HotelMapActivity.class).putExtra("home_search", searchParam), (resultCode, data) -> {
                    // With no result intent, as when the map screen is left with back, the search
                    // stays as it was.
                    if (data == null) return;
                    searchParam.setMapLocation((MapLocation) data.getSerializableExtra(IntentKey.MAP_LOCATION));
                    ((TextView) findViewById(R.id.hsl_tv_location)).setText(searchParam.getMapLocation().getLocation());
                    search();
                }));
        KeywordInfo keyword = (KeywordInfo) getIntent().getSerializableExtra(IntentKey.KEYWORD_INFO);
        // A brand keyword preselects the brand. Any other typed keyword preselects an area. With
        // the distinctKey type its id also goes into the zone ids, so search() sends it as a
        // business zone; otherwise it is sent as a district.
        if (keyword != null && FilterKeys.brandKey.equals(keyword.getSelectType())) filter.setSelectBrand(keyword.getSelectItem());
        else if (keyword != null && keyword.getSelectType() != null) {
            filter.setSelectArea(keyword.getSelectItem());
            if (FilterKeys.distinctKey.equals(keyword.getSelectType())) filter.setBusinessZoneIds(Collections.singletonList(keyword.getSelectItem().getId()));
        }
        conditions = new FilterConditionAdapter(this);
        conditions.setItems(new ArrayList<>(Arrays.asList(new FilterSelectBean("区域"), new FilterSelectBean("品牌"), new FilterSelectBean("排序"))));
        // Tapping the head whose panel is open closes it. Tapping another head opens that panel.
        conditions.setOnItemClickListener((recyclerView, view, position) -> open(conditions.getItem(position).getChecked() ? -1 : position));
        ((RecyclerView) findViewById(R.id.hsl_rv_condition)).setAdapter(conditions);
        areaTabs = new FilterTabAdapter(this);
        areaTabs.setItems(new ArrayList<>(Arrays.asList(option("行政区"), option("商圈"))));
        // The district tab starts checked to match the area list, which starts on districts.
        areaTabs.getItem(0).setChecked(true);
        areas = new FilterAreaAdapter(this);
        areas.setItems(districts);
        areaTabs.setOnItemClickListener((recyclerView, view, position) -> {
            for (SelectBean tab : areaTabs.getItems()) tab.setChecked(tab == areaTabs.getItem(position));
            areaTabs.notifyDataSetChanged();
            // Switching tabs only swaps the list shown. It does not change the current area pick.
            areas.setItems(position == 0 ? districts : zones);
        });
        areas.setOnItemClickListener((recyclerView, view, position) -> {
            FilterRes item = areas.getItem(position);
            boolean again = item.getChecked();
            filter.setSelectArea(again ? null : item);
            // Zone ids are set only for an item from the zone list, so a district pick clears them
            // and is searched as a district. Picking the checked item again clears the area
            // altogether.
            filter.setBusinessZoneIds(again || !zones.contains(item) ? null : Collections.singletonList(item.getId()));
            open(-1);
            search();
        });
        ((RecyclerView) findViewById(R.id.hsl_rv_area_tab)).setAdapter(areaTabs);
        ((RecyclerView) findViewById(R.id.hsl_rv_area)).setAdapter(areas);
        brands = new FilterBrandAdapter(this);
        brands.setItems(brandList);
        brands.setOnItemClickListener((recyclerView, view, position) -> {
            FilterRes item = brands.getItem(position);
            filter.setSelectBrand(item.getChecked() ? null : item);
            open(-1);
            search();
        });
        ((RecyclerView) findViewById(R.id.hsl_rv_brand)).setAdapter(brands);
        sorts = new FilterSortAdapter(this);
        sorts.setItems(new ArrayList<>(Arrays.asList(option("距离优先"), option("名称排序"))));
        sorts.setOnItemClickListener((recyclerView, view, position) -> {
            SelectBean item = sorts.getItem(position);
            // Compared by identity, so a second tap on the picked option clears the sort.
            sort = item == sort ? null : item;
            for (SelectBean option : sorts.getItems()) option.setChecked(option == sort);
            open(-1);
            search();
        });
        ((RecyclerView) findViewById(R.id.hsl_rv_sort)).setAdapter(sorts);
        // One city body serves both area requests. Brands are not tied to the city and are
        // requested with no body.
        java.util.Map<String, Object> city = Collections.singletonMap("cityId", searchParam.getCityId());
        loadFilter(ApiConst.FIND_DISTRICT_LIST, city, districts);
        loadFilter(ApiConst.FIND_BUSINESS_ZONE_LIST, city, zones);
        loadFilter(ApiConst.HOME_BRAND_LIST, null, brandList);
    }

    void loadFilter(String url, Object req, List<FilterRes> into) {
        new ApiClient(this).post(url, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // This appends, so each list must be loaded only once, as initFilters does. A
                // failed load leaves its list empty with no message.
                into.addAll(DataHandler.getList(responseData.getData(), FilterRes.class));
                areas.notifyDataSetChanged();
                brands.notifyDataSetChanged();
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    /** Opens the panel of a condition (0 area, 1 brand, 2 sort) over the list, its pick checked; -1 closes it. */
    void open(int which) {
        // Check marks are rebuilt from the filter every time rather than kept from taps, so the
        // lists always agree with what search() will send. The zone flag decides whether the
        // district list or the zone list shows the area as checked.
        FilterRes area = filter.getSelectArea(), brand = filter.getSelectBrand();
        boolean zone = filter.getBusinessZoneIds() != null;
        for (FilterRes item : districts) item.setChecked(area != null && !zone && item.getId() == area.getId());
        for (FilterRes item : zones) item.setChecked(area != null && zone && item.getId() == area.getId());
        for (FilterRes item : brandList) item.setChecked(brand != null && item.getId() == brand.getId());
        // This order must match the condition heads (area, brand, sort) and the indexes open() is
        // called with.
        int[] panels = {R.id.hsl_ll_area, R.id.hsl_rv_brand, R.id.hsl_rv_sort};
        for (int i = 0; i < panels.length; i++) {
            conditions.getItem(i).setChecked(i == which);
            ViewUtils.setVisible(findViewById(panels[i]), i == which);
        }
        conditions.notifyDataSetChanged();
        brands.notifyDataSetChanged();
        sorts.notifyDataSetChanged();
        areas.notifyDataSetChanged();
    }

    void openHotel(MyRecyclerViewAdapter<HotelListRes> shown, int position) {
        HotelListRes hotel = shown.getItem(position);
        GrowingIoEventTracker.trackHotelSearchResultClick(searchParam, searchParam.getKeyword(), filter.getBusinessZoneIds(), filter.getSelectArea(), filter.getSelectBrand(),
                shown.getItemCount(), shown.getItemCount(), 0, hotel, position);
        // The hotel id is written into the shared search parameters before they are passed on, so
        // each opened hotel overwrites it.
        searchParam.setHotelId(hotel.getId());
        Intent intent = new Intent(this, HotelDetailActivity.class);
        intent.putExtra("home_search", searchParam);
        startActivity(intent);
    }

    void show(List<HotelListRes> hotels) {
        adapter.setItems(hotels);
        ViewUtils.setVisible(findViewById(R.id.hsl_ll_no_data), hotels.isEmpty());
    }

    void search() {
        HotelListReq req = new HotelListReq();
        // a brand / district / zone keyword is searched by its ids (the filter), a plain one by name
        req.setName(searchParam.getKeywordType() == null || searchParam.getKeywordType().isEmpty() ? searchParam.getKeyword() : null);
        req.setStartDate(searchParam.getArrDate());
        req.setEndDate(searchParam.getDepDate());
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        req.setSource("ANDROID");
        FilterRes area = filter.getSelectArea();
        // For a picked area, exactly one of district ids and business zones is sent. The district
        // is sent only when no zone ids are set.
        req.setDistrictIds(area != null && filter.getBusinessZoneIds() == null ? Collections.singletonList(area.getId()) : null);
        req.setBusinessZones(filter.getBusinessZoneIds());
        req.setHotelBrandIds(filter.getSelectBrand() == null ? null : Collections.singletonList(filter.getSelectBrand().getId()));
        // At most one of the two orders is set: item 0 orders by distance, item 1 by name.
        req.setOrderBydistance(sort != null && sort == sorts.getItem(0) ? "ASC" : null);
        req.setOrderByName(sort != null && sort == sorts.getItem(1) ? "ASC" : null);
        // distances from the place picked on the map, else from the phone's stored position
        if (searchParam.getMapLocation() != null) {
            req.setLat(searchParam.getMapLocation().getLatitude());
            req.setLng(searchParam.getMapLocation().getLongitude());
        } else {
            // The stored position is read as text. With nothing stored, the default "0.00" gives
            // 0.0, while a non-numeric stored value makes parseDouble throw.
            req.setLat(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LATITUDE, "0.00"))));
            req.setLng(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LONGITUDE, "0.00"))));
        }
        // Round-tripped through fastjson into a map so a "cityId" key can be added beside the
        // request's own fields.
        java.util.Map<String, Object> body = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(req));
        body.put("cityId", searchParam.getCityId());
        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/reservation/findHotelList_v3", body, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<HotelListRes> hotels = DataHandler.getList(responseData.getData(), HotelListRes.class);
                show(hotels);
                GrowingIoEventTracker.trackSearchSuccess(searchParam, searchParam.getKeyword(), filter.getBusinessZoneIds(), filter.getSelectArea(), filter.getSelectBrand(),
                        hotels.size(), hotels.size(), 0);
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    /**
     * Loads a theme's title, banner and hotels. The list is shown in the card layout the theme
     * names.
     */
    void loadTheme(int themeId) {
        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/themeActivity/findHotelList",
                Collections.singletonMap("id", themeId), new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        HotHotelRes res = DataHandler.getBean(responseData.getData(), HotHotelRes.class);
                        HotHotelRes.ThemeActivityInfoBean theme = res.getThemeActivityInfo();
                        ((TextView) findViewById(R.id.hsl_tv_title)).setText(theme.getTitle());
                        ImageView banner = findViewById(R.id.hsl_iv_banner);
                        // The banner is hidden when the theme has no banner address.
                        ViewUtils.setVisible(banner, !TextUtils.isEmpty(theme.getBanner()));
                        Glide.with(HotelSearchListActivity.this).load(theme.getBanner()).into(banner);
                        // the card layout the theme's arrangement names: 1 large, 2 two to a row, 3 normal; the plain list otherwise
                        int arrangement = theme.getArrangement();
                        MyRecyclerViewAdapter<HotelListRes> cards = arrangement == 1 ? new HotelBrandLargeAdapter(HotelSearchListActivity.this)
                                : arrangement == 2 ? new HotelBrandMiddleAdapter(HotelSearchListActivity.this) : arrangement == 3 ? new HotelBrandNormalAdapter(HotelSearchListActivity.this) : adapter;
                        // A card adapter needs its own click handler and replaces the plain
                        // adapter in the list. The plain adapter was already wired in initViews.
                        if (cards != adapter) {
                            cards.setOnItemClickListener((recyclerView, view, position) -> openHotel(cards, position));
                            RecyclerView list = findViewById(R.id.hsl_rv);
                            list.setLayoutManager(null);
                            list.setAdapter(cards);
                        }
                        cards.setItems(res.getHotelList());
                        // The empty view follows the theme's list the same way show() does for a
                        // search.
                        ViewUtils.setVisible(findViewById(R.id.hsl_ll_no_data), res.getHotelList().isEmpty());
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
    }
}
