package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.common.SharedPref;
import com.CalleNix.NewCentury.data.req.HotelListReq;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.adapter.HotelListAdapter;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * @Description: 用券预订（extra "home_search"，带券信息）：可用此券的酒店，点酒店去详情预订。
 */
public class HotelCouponBookActivity extends BaseActivity {

    HomeSearchParam searchParam;
    HotelListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_coupon_book;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // Opened without the "home_search" extra, the screen works from a fresh, empty search.
        searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        if (searchParam == null) searchParam = new HomeSearchParam();
        findViewById(R.id.hcb_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.hcb_tv_title)).setText(searchParam.getVoucherInfo().getName());
        adapter = new HotelListAdapter(this, searchParam);
        adapter.setOnItemClickListener((recyclerView, view, position) -> {
            // The tapped hotel's id is written into the shared search, so the dates and the
            // voucher go to the detail screen with it. A later tap overwrites it.
            searchParam.setHotelId(adapter.getItem(position).getId());
            Intent intent = new Intent(this, HotelDetailActivity.class);
            intent.putExtra("home_search", searchParam);
            startActivity(intent);
        });
        ((RecyclerView) findViewById(R.id.hcb_rv)).setAdapter(adapter);
        HotelListReq req = new HotelListReq();
        // Only hotels that accept this voucher number come back, for the stay's dates.
        req.setVoucherNum(searchParam.getVoucherInfo().getVoucherNum());
        req.setStartDate(searchParam.getArrDate());
        req.setEndDate(searchParam.getDepDate());
        req.setSource("ANDROID");
        // rows read their distance from the phone's stored position, as the hotel list's do
        req.setLat(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LATITUDE, "0.00"))));
        // String.valueOf accepts whatever the helper stored. With nothing stored, the "0.00"
        // default parses to 0.0.
        req.setLng(Double.parseDouble(String.valueOf(CommonData.sharedPreferencesHelper.get(SharedPref.LONGITUDE, "0.00"))));
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/reservation/findHotelList_v3", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<HotelListRes> hotels = DataHandler.getList(responseData.getData(), HotelListRes.class);
                adapter.setItems(hotels);
                // The empty view shows only when the reply holds no hotels. On an error it keeps
                // its last state.
                ViewUtils.setVisible(findViewById(R.id.hcb_ll_no_data), hotels.isEmpty());
            }

            @Override
            public void onError2(ResponseData responseData) {
                // A failed request only toasts, and the list stays as it was.
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
