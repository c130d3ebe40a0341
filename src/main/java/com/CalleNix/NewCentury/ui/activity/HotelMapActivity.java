package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseMapActivity;
import com.CalleNix.NewCentury.data.common.IntentKey;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.MapLocationAdapter;
import com.CalleNix.NewCentury.ui.bean.MapLocation;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 地图选点（extra "home_search"）：城市地图以搜索位置为中心，输入地名列出匹配的地点；
 * 选中的地点（或确认的地图中心）以 MAP_LOCATION 返回酒店列表。
 */
public class HotelMapActivity extends BaseMapActivity {

    HomeSearchParam searchParam;
    MapLocationAdapter places;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_map;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getMapViewId() {
        return R.id.hm_map;
    }

    @Override
    protected void initViews() {
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        findViewById(R.id.hm_back).setOnClickListener(v -> finish());
        places = new MapLocationAdapter(this);
        places.setOnItemClickListener((recyclerView, view, position) -> choose(places.getItem(position)));
        ((RecyclerView) findViewById(R.id.hm_rv)).setAdapter(places);
        findViewById(R.id.hm_tv_confirm).setOnClickListener(v -> {
            LatLng centre = map.getCameraPosition().target;
            choose(location("地图选点", "", centre.latitude, centre.longitude));
        });
        ((EditText) findViewById(R.id.hm_et)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // centred on where the list searches from: a place picked before, else the phone's position
        MapLocation at = searchParam.getMapLocation();
        double lat = at != null ? at.getLatitude() : Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LATITUDE, "0.00")));
        double lng = at != null ? at.getLongitude() : Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LONGITUDE, "0.00")));
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 14));
    }

    static MapLocation location(String name, String address, double latitude, double longitude) {
        MapLocation location = new MapLocation();
        location.setLocation(name);
        location.setAddress(address);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    void search(String keyword) {
        PoiSearch search = new PoiSearch(this, new PoiSearch.Query(keyword, "", searchParam.getCityName()));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                List<MapLocation> found = new ArrayList<>();
                if (!keyword.isEmpty() && rCode == 1000 && result != null) for (PoiItem item : result.getPois())
                    found.add(location(item.getTitle(), item.getSnippet(), item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                places.setKeyword(keyword);
                places.setItems(found);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        search.searchPOIAsyn();
    }

    void choose(MapLocation location) {
        setResult(RESULT_OK, new Intent().putExtra(IntentKey.MAP_LOCATION, location));
        finish();
    }
}
