/*
 * Shows the result after rooms are assigned and offers three exits: back finishes this screen,
 * home opens MainActivity, and order opens HotelOrderCommitDetailActivity with the tradeNo
 * received from the room picker.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;

/**
 * 选房成功页面
 */
public class HotelSelectRoomSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_select_room_success;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getContainerId() {
        return R.id.hsrs_status_bar;
    }

    @Override
    protected void initViews() {
        // Read here so setOrder can pass the same trade number on.
        tradeNo = getIntent().getStringExtra("tradeNo");
    }

    String tradeNo;
    Intent intent;

    @OnClick(R.id.hsrs_back)
    public void setBack(){
        finish();
    }

    @OnClick(R.id.hsrs_home)
    public void setHome(){
        intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.hsrs_order)
    public void setOrder(){
        intent = new Intent(this, HotelOrderCommitDetailActivity.class);
        intent.putExtra("tradeNo",tradeNo);
        startActivity(intent);
    }
}
