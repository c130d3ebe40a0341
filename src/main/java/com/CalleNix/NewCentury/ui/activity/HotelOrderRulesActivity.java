/*
 * Shows the booking rules from a bundled HTML asset in an AgentWeb view that fills the bound
 * LinearLayout. A back control closes the screen.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.just.agentweb.AgentWeb;

/**
 * 通用预订规则
 */
public class HotelOrderRulesActivity extends BaseActivity {
    @BindView(R.id.horu_ll_web_view)
    LinearLayout ll_web_view;

    AgentWeb.PreAgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_order_rules;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // The -1, -1 layout params are MATCH_PARENT in both directions, so the web view fills
        // ll_web_view; ready() prepares the instance that go() then loads.
        this.agentWeb = AgentWeb.with(this)
                .setAgentWebParent(this.ll_web_view, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready();
        this.agentWeb.go("file:///android_asset/Booking.html");
    }

    @Override
    protected int getContainerId() {
        return R.id.horu_status_bar;
    }

    @OnClick(R.id.horu_back)
    public void setBack() {
        finish();
    }
}
