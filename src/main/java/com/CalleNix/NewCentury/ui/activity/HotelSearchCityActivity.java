/*
 * Lets the user choose a city for a hotel search and returns it to the caller. Two RecyclerViews
 * are kept: a full list grouped by first-pinyin letter, and a search-result list that appears
 * while the input is non-empty. loadCities fills `cities` from the server, adding hot cities when
 * there is no voucher and the all-city list is enabled. It also sets the side-bar letters and
 * builds cityIndex. Typing calls searchCities, which fills searchResults and searchIndex. The
 * letter side bar scrolls whichever list is visible through these indexes, and scrolling either
 * list highlights the letter of its top row. Tapping a city saves it to history and returns it
 * under "city_info".
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.data.req.CityByNameReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.others.city.CityRecycleAdapter;
import com.CalleNix.NewCentury.others.city.CityTitleDecoration;
import com.CalleNix.NewCentury.others.city.LetterListView;
import com.CalleNix.NewCentury.ui.adapter.CityAdapter;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.HistoryStore;
import com.CalleNix.NewCentury.widget.ClearEditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HotelSearchCityActivity extends BaseActivity {
    @BindView(R.id.hsc_et)
    ClearEditText et_input;
    @BindView(R.id.hsc_side_bar)
    LetterListView letterListView;
    @BindView(R.id.hsc_lv)
    androidx.recyclerview.widget.RecyclerView city_lv;
    @BindView(R.id.hsc_toast)
    TextView tv_toast;
    @BindView(R.id.hsc_city)
    RelativeLayout rl_city;
    @BindView(R.id.hsc_lv_search)
    androidx.recyclerview.widget.RecyclerView lv_search;
    /**
     * Each map goes from a first-pinyin letter to the position of the first row with that letter
     * in searchResults or cities. The maps are rebuilt by buildSearchIndex and buildCityIndex, and
     * they give one position per letter only when rows of the same letter are contiguous.
     */
    Map<String, Integer> searchIndex, cityIndex;

    CityRecycleAdapter cityListAdapter;
    /**
     * The adapters hold these exact list objects, so updates must clear and refill them in place
     * rather than reassign them, or notifyDataSetChanged would show stale data.
     */
    List<City> cities, hotCities, historyCities;
    LinearLayoutManager cityLayoutManager;

    List<City> searchResults;
    CityAdapter searchAdapter;
    LinearLayoutManager searchLayoutManager;

    HomeSearchParam searchParam;
    /**
     * Used only to schedule hiding of the letter overlay.
     */
    Handler handler = new Handler();

    private void showToast(String txt) {
        tv_toast.setText(txt);
        tv_toast.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(tv_toast,View.VISIBLE);
        // Dropping pending callbacks restarts the 800 ms hide timer on every call, so an earlier
        // hide cannot cut a newer letter short.
        handler.removeCallbacksAndMessages(null);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv_toast.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_toast,View.GONE);
            }
        }, 800);
    }

    void buildSearchIndex() {
        searchIndex.clear();
        for (int i = 0; i < searchResults.size(); i++) {
            String k = searchResults.get(i).getFirstPinyin();
            String kk = (i - 1) >= 0 ? searchResults.get(i - 1).getFirstPinyin() : " ";

            if (!kk.equals(k)) {
                searchIndex.put(k, i);
            }
        }
    }

    /**
     * Same scan as buildSearchIndex, run over cities, which include any placeholder rows that
     * loadCities puts first.
     */
    void buildCityIndex() {
        cityIndex.clear();
        for (int i = 0; i < cities.size(); i++) {
            String k = cities.get(i).getFirstPinyin();
            String kk = (i - 1) >= 0 ? cities.get(i - 1).getFirstPinyin() : " ";

            if (!kk.equals(k)) {
                cityIndex.put(k, i);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_search_city;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getContainerId() {
        return R.id.hsc_status_bar;
    }

    @Override
    protected void initViews() {
        // 页面埋点
        GrowingIoEventTracker.setActivityPageVariables(this,"选择城市页","选择城市页");

        // The lists must exist before the adapters are built, because the adapters keep these
        // references. History is read under "city_history", the same key the click handlers save
        // to.
        hotCities = new ArrayList<>();
        cities = new ArrayList<>();
        historyCities = (List<City>) HistoryStore.loadHistory("city_history", City.class);
        cityListAdapter = new CityRecycleAdapter(this, cities, hotCities, historyCities);
        cityLayoutManager = new LinearLayoutManager(this);
        city_lv.setLayoutManager(cityLayoutManager);
        city_lv.addItemDecoration(new CityTitleDecoration(new CityTitleDecoration.Attributes(this)));
        city_lv.setAdapter(cityListAdapter);

        searchResults = new ArrayList<>();
        searchAdapter = new CityAdapter(this, searchResults);
        searchLayoutManager = new LinearLayoutManager(this);
        lv_search.setLayoutManager(searchLayoutManager);
        lv_search.addItemDecoration(new CityTitleDecoration(new CityTitleDecoration.Attributes(this)));
        lv_search.setAdapter(searchAdapter);

        cityIndex = new HashMap<>();
        searchIndex = new HashMap<>();

        // This must be read before loadCities, which takes the voucher number and activity id from
        // it.
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");

        loadCities();

        cityListAdapter.setOnCityClickListener(new CityRecycleAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city) {
                HistoryStore.saveHistory("city_history", City.class, city);
                Intent i = new Intent();
                i.putExtra("city_info", city);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        city_lv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The letter of the first visible row drives the side-bar highlight and the
                // overlay while the user scrolls.
                int firstCompletelyVisibleItemPosition = cityLayoutManager.findFirstVisibleItemPosition();
                String firstPinyin = cities.get(firstCompletelyVisibleItemPosition).getFirstPinyin();
                letterListView.setChooseLetter(firstPinyin);
                showToast(firstPinyin);
            }
        });
        letterListView.setOnTouchingLetterChangedListener(new LetterListView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetter(String s) {
                int pos;
                // Exactly one of the two checks matches the visible list, so letter taps scroll
                // the list on screen. A letter missing from the index still shows the overlay but
                // does not scroll.
                if (lv_search.getVisibility() == View.VISIBLE) {
                    if (searchIndex.get(s) != null) {
                        pos = searchIndex.get(s);
                        searchLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                    showToast(s);
                }
                if (lv_search.getVisibility() != View.VISIBLE) {
                    if (cityIndex.get(s) != null) {
                        pos = cityIndex.get(s);
                        cityLayoutManager.scrollToPositionWithOffset(pos, 0);
                    }
                    showToast(s);
                }
            }
        });
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String k = s.toString();
                // An empty input hides the results instead of searching. searchResults keeps its
                // old content until the next search fills it.
                if (k.isEmpty()) {
                    lv_search.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(lv_search,View.GONE);
                } else {
                    searchCities(k);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchAdapter.setOnCityClickListener(new CityAdapter.OnCityClickListener() {
            @Override
            public void onCityClick(City city) {
                HistoryStore.saveHistory("city_history", City.class, city);
                Intent i = new Intent();
                i.putExtra("city_info", city);
                setResult(RESULT_OK, i);
                finish();
            }
        });
        lv_search.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstCompletelyVisibleItemPosition = searchLayoutManager.findFirstVisibleItemPosition();

                // An empty list yields -1 from findFirstVisibleItemPosition, which passes the size
                // check, so the inner return is what skips it.
                if (searchResults != null) {
                    if (searchResults.size() > firstCompletelyVisibleItemPosition) {
                        if (firstCompletelyVisibleItemPosition == -1) return;
                        String firstPinyin = searchResults.get(firstCompletelyVisibleItemPosition).getFirstPinyin();
                        letterListView.setChooseLetter(firstPinyin);
                        showToast(firstPinyin);
                    }
                }
            }
        });
    }

    @OnClick(R.id.hsc_cancel)
    public void setCancel() {
        finish();
    }

    /**
     * When there is no voucher and the all-city list is enabled, two requests run at once, and
     * each one pairs its own showLoading with hideLoading.
     */
    void loadCities() {
        showLoading();

        CityByNameReq req = new CityByNameReq();
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());
        req.setActivityId(searchParam.getActivityId());

        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/reservation/findCityList", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // The response is an array of letter groups, each with a "firstPinyin" letter and
                // a "cityResList" array of cities.
                JSONArray array1 = JSON.parseArray(data.getData().toString());

                cities.clear();
                String[] sections;
                // Without a voucher the location and hot-city sections lead the list
                if (StringUtils.isEmpty(searchParam.getVoucherInfo().getVoucherNum()) && searchParam.getAllCityList()) {
                    cities.add(new City("", "定", CommonData.gpsInfo.getCityName(), CommonData.gpsInfo.getCityId()));
                    cities.add(new City("", "热"));
                    sections = new String[2 + array1.size()];
                    sections[0] = "定";
                    sections[1] = "热";
                } else {
                    sections = new String[array1.size()];
                }

                for (int i = 0; i < array1.size(); i++) {
                    JSONObject object = (JSONObject) array1.get(i);
                    JSONArray array2 = object.getJSONArray("cityResList");

                    for (int j = 0; j < array2.size(); j++) {
                        JSONObject cityObject = (JSONObject) array2.get(j);

                        City city = JSON.parseObject(cityObject.toString(), City.class);
                        // An empty pinyin becomes "#" for both cities and section letters, so
                        // cityIndex keys match the letters in the side bar.
                        if (city.getFirstPinyin().isEmpty()) city.setFirstPinyin("#");

                        cities.add(city);
                    }

                    String section = object.getString("firstPinyin");
                    section = section.isEmpty() ? "#" : section;
                    if (StringUtils.isEmpty(searchParam.getVoucherInfo().getVoucherNum()) && searchParam.getAllCityList()) {
                        sections[i + 2] = section;
                    } else {
                        sections[i] = section;
                    }
                }

                letterListView.setLetters(sections);

                // The index is built after the list is complete, so its positions match what the
                // adapter is about to show.
                buildCityIndex();

                cityListAdapter.notifyDataSetChanged();

                hideLoading();
            }

            @Override
            public void onError2(ResponseData data) {
                ToastUtils.showShort(data.getMsg());

                hideLoading();
            }
        });

        // Hot cities are fetched only under the same condition that adds the placeholder rows
        // above.
        if (StringUtils.isEmpty(searchParam.getVoucherInfo().getVoucherNum()) && searchParam.getAllCityList()) {
            showLoading();

            new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/reservation/findHotCityList", null, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData data) {
                    List<City> results = DataHandler.getList(data.getData(), City.class);
                    // A null result leaves the current hot-city list as it was.
                    if (results != null) {
                        hotCities.clear();
                        hotCities.addAll(results);
                    }

                    cityListAdapter.notifyDataSetChanged();

                    hideLoading();
                }

                @Override
                public void onError2(ResponseData data) {
                    ToastUtils.showShort(data.getMsg());

                    hideLoading();
                }
            });
        }
    }

    /**
     * Every keystroke with a non-empty input sends a request. Results are applied only if they
     * still match the input.
     */
    void searchCities(String k) {
        showLoading();

        CityByNameReq req = new CityByNameReq();
        req.setActivityId(searchParam.getActivityId());
        req.setName(k);
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());

        new ApiClient(this).post("https://api.hotel-group.example/gw-rest/api/reservation/selectCityByName", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData data) {
                // Drops a response for an older query when the input has changed since.
                // hideLoading still runs to balance the showLoading from that request.
                if (!k.equals(et_input.getText().toString())) {
                    hideLoading();
                    return;
                }
                List<City> results = DataHandler.getList(data.getData(), City.class);
                // A null result keeps the previous results but still shows the list.
                if (results != null) {
                    searchResults.clear();
                    searchResults.addAll(results);
                }

                lv_search.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(lv_search,View.VISIBLE);
                searchAdapter.notifyDataSetChanged();
                // New results scroll to the top. The index is rebuilt afterwards so letter taps
                // use the new positions.
                searchLayoutManager.scrollToPositionWithOffset(0, 0);

                hideLoading();

                buildSearchIndex();
            }

            @Override
            public void onError2(ResponseData data) {
                ToastUtils.showShort(data.getMsg());

                hideLoading();
            }
        });
    }
}
