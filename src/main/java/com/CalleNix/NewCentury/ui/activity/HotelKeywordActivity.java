package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.common.IntentKey;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.data.req.HotelKeywordReq;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.CalleNix.NewCentury.data.res.HotelByKeywordRes;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.HotelSearchAdapter;
import com.CalleNix.NewCentury.ui.adapter.KeywordHistoryAdapter;
import com.CalleNix.NewCentury.ui.adapter.KeywordParentAdapter;
import com.CalleNix.NewCentury.ui.bean.KeywordParentBean;
import com.CalleNix.NewCentury.ui.intent.FilterKeys;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.ui.intent.KeywordInfo;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.HistoryStore;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 关键字搜索（extra "home_search"）：搜索历史，所在城市的品牌、行政区与商圈，输入时匹配的本城与其他城市酒店；
 * 选中的关键字以 KEYWORD_INFO 返回首页（空搜索不带关键字），点酒店去详情。
 */
public class HotelKeywordActivity extends BaseActivity {

    HomeSearchParam searchParam;
    KeywordHistoryAdapter history;
    KeywordParentAdapter groups;
    HotelSearchAdapter current, other;
    /** The suggestion groups and the FilterKeys type each one picks. */
    final String[] types = {FilterKeys.brandKey, FilterKeys.areaKey, FilterKeys.distinctKey};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_keyword;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        findViewById(R.id.hk_back).setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.hk_et);
        findViewById(R.id.hk_tv_confirm).setOnClickListener(v -> {
            String typed = input.getText().toString().trim();
            // Typed text goes back with a null type and an item that holds only its name.
            if (!typed.isEmpty()) choose(null, typed, null);
            else {  // no keyword: the whole city
                setResult(RESULT_OK);
                finish();
            }
        });
        history = new KeywordHistoryAdapter(this);
        history.setOnItemClickListener((recyclerView, view, position) -> {
            HotelListRes entry = history.getItem(position);
            FilterRes item = new FilterRes();
            item.setName(entry.getInputStr());
            // A history entry with no id is passed on as 0.
            item.setId(entry.getId() == null ? 0 : entry.getId());
            item.setCityId(entry.getCityId());
            // Picking from history goes through choose again, so the entry is saved once more and
            // returned with the type it was first stored with.
            choose(entry.getAppletSearchTypeEnum(), entry.getInputStr(), item);
        });
        ((RecyclerView) findViewById(R.id.hk_rv_history)).setAdapter(history);
        findViewById(R.id.hk_tv_delete).setOnClickListener(v -> {
            HistoryStore.clearHistory(SharedPref.KEYWORD_HISTORY);
            // The history is reloaded after clearing, so its section hides.
            showHistory();
        });
        // This must follow the creation of the history adapter, which showHistory fills.
        showHistory();
        groups = new KeywordParentAdapter(this);
        List<KeywordParentBean> beans = new ArrayList<>();
        // titles, icons and urls share each index with types. Reorder one and you must reorder all
        // four.
        String[] titles = {"品牌", "行政区", "商圈"};
        int[] icons = {R.drawable.icon_keyword_brand, R.drawable.icon_keyword_area, R.drawable.icon_keyword_zone};
        for (int i = 0; i < titles.length; i++) {
            KeywordParentBean bean = new KeywordParentBean();
            bean.setTitle(titles[i]);
            bean.setImgTitleRes(icons[i]);
            bean.setHasDelete(false);
            bean.setData(new ArrayList<>());
            beans.add(bean);
        }
        groups.setItems(beans);
        // The clicked group's index in beans picks its type. This holds only while beans are the
        // very groups the adapter shows, in the order of types.
        groups.setOnKeywordClickListener((group, keyword) -> choose(types[beans.indexOf(group)], keyword.getName(), keyword));
        ((RecyclerView) findViewById(R.id.hk_rv_groups)).setAdapter(groups);
        Object city = Collections.singletonMap("cityId", searchParam.getCityId());
        String[] urls = {ApiConst.HOME_BRAND_LIST, ApiConst.FIND_DISTRICT_LIST, ApiConst.FIND_BUSINESS_ZONE_LIST};
        for (int i = 0; i < urls.length; i++) {
            KeywordParentBean bean = beans.get(i);
            // The brand list is posted with no body. Districts and business zones are asked for
            // the search's city.
            new ApiClient(this).post(urls[i], i == 0 ? null : city, new ApiClient.ResponseCallback() {
                @Override
                public void onSuccess(ResponseData responseData) {
                    // Each reply fills only its own group, in whatever order the replies arrive. A
                    // failed one leaves its group empty.
                    bean.getData().addAll(DataHandler.getList(responseData.getData(), FilterRes.class));
                    groups.notifyDataSetChanged();
                }

                @Override
                public void onError2(ResponseData responseData) {
                }
            });
        }
        current = new HotelSearchAdapter(this);
        other = new HotelSearchAdapter(this);
        for (HotelSearchAdapter hotels : new HotelSearchAdapter[]{current, other}) {
            hotels.setOnItemClickListener((recyclerView, view, position) -> {
                // A hotel tap opens the detail screen with this hotel's id set on the shared
                // search. No keyword is returned and this screen stays open.
                searchParam.setHotelId(hotels.getItem(position).getId());
                startActivity(new Intent(this, HotelDetailActivity.class).putExtra("home_search", searchParam));
            });
        }
        ((RecyclerView) findViewById(R.id.hk_rv_current)).setAdapter(current);
        ((RecyclerView) findViewById(R.id.hk_rv_other)).setAdapter(other);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String typed = s.toString().trim();
                // Empty text shows the suggestions. Any other text shows the results, and every
                // such change sends its own match request.
                ViewUtils.setVisible(findViewById(R.id.hk_ll_suggest), typed.isEmpty());
                ViewUtils.setVisible(findViewById(R.id.hk_ll_result), !typed.isEmpty());
                if (!typed.isEmpty()) match(typed);
            }
        });
    }

    void showHistory() {
        List<HotelListRes> stored = (List<HotelListRes>) HistoryStore.loadHistory(SharedPref.KEYWORD_HISTORY, HotelListRes.class);
        // A null from the store means no history. The stored list is copied into a new one before
        // the adapter gets it.
        history.setItems(stored == null ? new ArrayList<>() : new ArrayList<>(stored));
        ViewUtils.setVisible(findViewById(R.id.hk_ll_history), history.getItemCount() > 0);
    }

    /** The hotels whose name or address holds what is typed: in the search's city, then in others. */
    void match(String typed) {
        HotelKeywordReq req = new HotelKeywordReq();
        req.setCityName(searchParam.getCityName());
        req.setName(typed);
        req.setHourRoomFlag(searchParam.isHourRoom() ? 1 : 0);
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());
        new ApiClient(this).post(ApiConst.HOTEL_LIST_BY_KEYWORD, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                HotelByKeywordRes res = DataHandler.getBean(responseData.getData(), HotelByKeywordRes.class);
                // Missing lists become empty ones, so the sizes and isEmpty below always have a
                // list to read.
                List<HotelListRes> here = res.getCurrentCity() == null ? new ArrayList<>() : res.getCurrentCity();
                List<HotelListRes> there = res.getOtherCity() == null ? new ArrayList<>() : res.getOtherCity();
                current.setKeyword(typed);
                other.setKeyword(typed);
                current.setItems(here);
                other.setItems(there);
                ((TextView) findViewById(R.id.hk_tv_current)).setText(searchParam.getCityName());
                // The other-city header shows only when there are other-city hits.
                ViewUtils.setVisible(findViewById(R.id.hk_tv_other), !there.isEmpty());
                // The counts are total, this city, other cities. For example, 3 here and 2
                // elsewhere report 5, 3, 2.
                GrowingIoEventTracker.trackSearchSuccess(searchParam, typed, null, null, null, here.size() + there.size(), here.size(), there.size());
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    /** A confirmed keyword: kept in the history and handed back; a suggestion carries its type and item. */
    void choose(String type, String name, FilterRes item) {
        // Suggestions and history picks bring their own item. Typed text gets a new one holding
        // just the name.
        if (item == null) {
            item = new FilterRes();
            item.setName(name);
        }
        HotelListRes entry = new HotelListRes();  // with its type, id and city, searched as it was the first time
        entry.setInputStr(name);
        entry.setAppletSearchTypeEnum(type);
        // For typed text, the id and city are whatever a new FilterRes holds.
        entry.setId(item.getId());
        entry.setCityId(item.getCityId());
        HistoryStore.saveHistory(SharedPref.KEYWORD_HISTORY, HotelListRes.class, entry);
        KeywordInfo info = new KeywordInfo();
        info.setSelectType(type);
        info.setSelectItem(item);
        // The caller reads the type and item from KEYWORD_INFO.
        setResult(RESULT_OK, new Intent().putExtra(IntentKey.KEYWORD_INFO, info));
        finish();
    }
}
