package com.CalleNix.NewCentury.ui.activity;

import androidx.viewpager.widget.ViewPager;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.ui.adapter.FragmentMallOrderAdapter;
import com.google.android.material.tabs.TabLayout;

/**
 * @Description: 商城订单：按订单状态分页，从“全部”开始（我的页以 "index" 1 指商城订单）。
 */
public class OrderActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.order_back).setOnClickListener(v -> finish());
        ViewPager pager = findViewById(R.id.order_vp);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and page
        // in step.
        pager.setAdapter(new FragmentMallOrderAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.order_tab)).setupWithViewPager(pager);
    }
}
