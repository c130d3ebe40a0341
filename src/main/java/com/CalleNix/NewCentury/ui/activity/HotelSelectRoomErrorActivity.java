/*
 * Shows a fixed screen whose back control closes it; initViews sets up nothing, and the view
 * binding attaches the only click handler.
 */
package com.CalleNix.NewCentury.ui.activity;

import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;

//没有房间可以选报错页面
public class HotelSelectRoomErrorActivity extends BaseActivity {
    @OnClick(R.id.hsre_back)
    public void setBack(){
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_select_room_error;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected int getContainerId() {
        return R.id.hsre_status_bar;
    }

    @Override
    protected void initViews() {

    }
}
