package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.data.req.HotelListReq;
import com.CalleNix.NewCentury.data.res.HotHotelRes;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.HotelListAdapter;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Collections;
import java.util.List;

/**
 * @Description: 酒店列表：按首页的城市、日期、钟点房与关键字搜索（extra "home_search"），
 * 或某个热门专题的酒店（extra "theme_id"）；点酒店去详情。
 */
public class HotelSearchListActivity extends BaseActivity {

    HomeSearchParam searchParam;
    HotelListAdapter adapter;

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
        adapter.setOnItemClickListener((recyclerView, view, position) -> {
            HotelListRes hotel = adapter.getItem(position);
            GrowingIoEventTracker.trackHotelSearchResultClick(searchParam, searchParam.getKeyword(), null, null, null,
                    adapter.getItemCount(), adapter.getItemCount(), 0, hotel, position);
            searchParam.setHotelId(hotel.getId());
            Intent intent = new Intent(this, HotelDetailActivity.class);
            intent.putExtra("home_search", searchParam);
            startActivity(intent);
        });
        ((RecyclerView) findViewById(R.id.hsl_rv)).setAdapter(adapter);
        int themeId = getIntent().getIntExtra("theme_id", -1);
        if (themeId >= 0) loadTheme(themeId);
        else search();
    }

    void show(List<HotelListRes> hotels) {
        adapter.setItems(hotels);
        ViewUtils.setVisible(findViewById(R.id.hsl_ll_no_data), hotels.isEmpty());
    }

    void search() {
        HotelListReq req = new HotelListReq();
        req.setName(searchParam.getKeyword());
        req.setStartDate(searchParam.getArrDate());
        req.setEndDate(searchParam.getDepDate());
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        req.setSource("ANDROID");
        // distances from the place picked on the map, else from the phone's stored position
        if (searchParam.getMapLocation() != null) {
            req.setLat(searchParam.getMapLocation().getLatitude());
            req.setLng(searchParam.getMapLocation().getLongitude());
        } else {
            req.setLat(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LATITUDE, "0.00"))));
            req.setLng(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LONGITUDE, "0.00"))));
        }
        java.util.Map<String, Object> body = com.alibaba.fastjson.JSON.parseObject(com.alibaba.fastjson.JSON.toJSONString(req));
        body.put("cityId", searchParam.getCityId());
        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/reservation/findHotelList_v3", body, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                show(DataHandler.getList(responseData.getData(), HotelListRes.class));
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void loadTheme(int themeId) {
        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/themeActivity/findHotelList",
                Collections.singletonMap("id", themeId), new ApiClient.ResponseCallback() {
                    @Override
                    public void onSuccess(ResponseData responseData) {
                        HotHotelRes res = DataHandler.getBean(responseData.getData(), HotHotelRes.class);
                        ((TextView) findViewById(R.id.hsl_tv_title)).setText(res.getThemeActivityInfo().getTitle());
                        show(res.getHotelList());
                    }

                    @Override
                    public void onError2(ResponseData responseData) {
                        ToastUtils.showShort(responseData.getMsg());
                    }
                });
    }
}
