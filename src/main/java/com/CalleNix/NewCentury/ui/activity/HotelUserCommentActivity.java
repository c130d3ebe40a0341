package com.CalleNix.NewCentury.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.req.IDReq;
import com.CalleNix.NewCentury.data.res.CommentCountRes;
import com.CalleNix.NewCentury.data.res.CommentListRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.CommentListAdapter;
import com.CalleNix.NewCentury.ui.adapter.CommentScoreAdapter;
import com.CalleNix.NewCentury.ui.bean.CommentScoreBean;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 酒店点评（extra "home_search" 的酒店）：总分与各项评分，以及点评列表。
 */
public class HotelUserCommentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_user_comment;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        HomeSearchParam searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        findViewById(R.id.huc_back).setOnClickListener(v -> finish());
        CommentScoreAdapter scoreAdapter = new CommentScoreAdapter(this);
        RecyclerView scores = findViewById(R.id.huc_rv_score);
        scores.setLayoutManager(new GridLayoutManager(this, 2));
        scores.setAdapter(scoreAdapter);
        CommentListAdapter listAdapter = new CommentListAdapter(this);
        ((RecyclerView) findViewById(R.id.huc_rv_comment)).setAdapter(listAdapter);
        IDReq req = new IDReq();
        req.setId(searchParam.getHotelId());
        new ApiClient(this).post("https://api.booking-service.example/gw-rest/api/reservation/findCommentCountByHotelId", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                CommentCountRes count = DataHandler.getBean(responseData.getData(), CommentCountRes.class);
                ((TextView) findViewById(R.id.huc_tv_whole)).setText(String.valueOf(count.getCommentWhole()));
                List<CommentScoreBean> beans = new ArrayList<>();
                beans.add(new CommentScoreBean("位置", String.valueOf(count.getCommentPosition())));
                beans.add(new CommentScoreBean("设施", String.valueOf(count.getCommentSite())));
                beans.add(new CommentScoreBean("服务", String.valueOf(count.getCommentService())));
                beans.add(new CommentScoreBean("餐饮", String.valueOf(count.getCommentFood())));
                scoreAdapter.setItems(beans);
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
        new ApiClient(this).post("https://api.booking-service.example/gw-rest/api/reservation/findCommentAllByHotelId", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<CommentListRes> comments = DataHandler.getList(responseData.getData(), CommentListRes.class);
                listAdapter.setItems(comments);
                ViewUtils.setVisible(findViewById(R.id.huc_ll_no_data), comments.isEmpty());
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
