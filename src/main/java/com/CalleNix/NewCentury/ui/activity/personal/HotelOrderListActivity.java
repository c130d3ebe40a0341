package com.CalleNix.NewCentury.ui.activity.personal;

import androidx.viewpager.widget.ViewPager;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.ui.adapter.FragmentHotelOrderAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * @Description: 酒店订单：全部、待付款、待出行、待评价；"index" 为初始页。
 */
public class HotelOrderListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_list;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.hol_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.hol_vp);
        // The adapter is set before the tabs and the start page, since both need its pages.
        pager.setAdapter(new FragmentHotelOrderAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.hol_tab)).setupWithViewPager(pager);
        // "index" picks the opening tab in the listed order. It defaults to 0, the first tab.
        pager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }
}
