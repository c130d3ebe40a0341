package com.CalleNix.NewCentury.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.api.ApiConst;
import com.CalleNix.NewCentury.data.req.IDReq;
import com.CalleNix.NewCentury.data.res.CommentCountRes;
import com.CalleNix.NewCentury.data.res.CommentListRes;
import com.CalleNix.NewCentury.data.res.RoomTypeRes;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.CommentFilterAdapter;
import com.CalleNix.NewCentury.ui.adapter.CommentFilterOptionAdapter;
import com.CalleNix.NewCentury.ui.adapter.CommentFilterRoomAdapter;
import com.CalleNix.NewCentury.ui.adapter.CommentListAdapter;
import com.CalleNix.NewCentury.ui.adapter.CommentScoreAdapter;
import com.CalleNix.NewCentury.ui.bean.CommentScoreBean;
import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;
import com.CalleNix.NewCentury.ui.bean.FilterSelectBean;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description: 酒店点评（extra "home_search" 的酒店）：总分与各项评分，以及点评列表。
 */
public class HotelUserCommentActivity extends BaseActivity {

    CommentListAdapter listAdapter;
    /**
     * Replaced by the full-list response. Until then it is empty, so filtering finds nothing.
     */
    List<CommentListRes> all = new ArrayList<>();
    /** The two heads, trip type and room type; a head's options show under the heads while it is open (checked). */
    CommentFilterAdapter heads;
    CommentFilterOptionAdapter tripAdapter;
    CommentFilterRoomAdapter roomAdapter;
    /**
     * Rebuilt from the loaded comments. tripAdapter holds this same list, so clearing and
     * refilling it changes what the trip panel offers.
     */
    final List<FilterOptionBean> trips = new ArrayList<>();
    /**
     * The current trip-type and room-type picks, compared with the options by identity. Null means
     * no restriction.
     */
    FilterOptionBean trip;
    RoomTypeRes room;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hotel_user_comment;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    /**
     * Sets up both heads and their option panels, and loads the hotel's room types. If that load
     * fails, the room panel stays empty with no message.
     */
    void initFilters(IDReq req) {
        RecyclerView options = findViewById(R.id.huc_rv_option);
        heads = new CommentFilterAdapter(this);
        heads.setItems(new ArrayList<>(Arrays.asList(new FilterSelectBean("出行类型"), new FilterSelectBean("房型"))));
        tripAdapter = new CommentFilterOptionAdapter(this);
        tripAdapter.setItems(trips);
        roomAdapter = new CommentFilterRoomAdapter(this);
        heads.setOnItemClickListener((recyclerView, view, position) -> {
            // Only one head is open at a time. All heads are closed, then the tapped one toggles,
            // so tapping the open head closes it.
            boolean open = !heads.getItem(position).getChecked();
            for (FilterSelectBean head : heads.getItems()) head.setChecked(false);
            heads.getItem(position).setChecked(open);
            heads.notifyDataSetChanged();
            options.setAdapter(position == 0 ? tripAdapter : roomAdapter);
            ViewUtils.setVisible(options, open);
        });
        ((RecyclerView) findViewById(R.id.huc_rv_filter)).setAdapter(heads);
        // a pick shows only its comments; picking it again clears it
        tripAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            trip = trips.get(position) == trip ? null : trips.get(position);
            for (FilterOptionBean option : trips) option.setChecked(option == trip);
            picked(0, trip != null);
        });
        roomAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            room = roomAdapter.getItem(position) == room ? null : roomAdapter.getItem(position);
            for (RoomTypeRes type : roomAdapter.getItems()) type.setChecked(type == room);
            picked(1, room != null);
        });
        new ApiClient(this).post(ApiConst.FIND_HOTEL_ROOM_TYPE, req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                roomAdapter.setItems(DataHandler.getList(responseData.getData(), RoomTypeRes.class));
            }

            @Override
            public void onError2(ResponseData responseData) {
            }
        });
    }

    /**
     * Marks the head as having a pick or not, closes it, hides the options and filters the list
     * again.
     */
    void picked(int head, boolean selected) {
        heads.getItem(head).setSelected(selected);
        heads.getItem(head).setChecked(false);
        heads.notifyDataSetChanged();
        ViewUtils.setVisible(findViewById(R.id.huc_rv_option), false);
        filter();
    }

    void filter() {
        List<CommentListRes> shown = new ArrayList<>();
        for (CommentListRes comment : all) {
            // With a trip type picked, comments without a category are left out. Categories match
            // by code.
            if (trip != null && (comment.getCommentCategory() == null || !trip.getCode().equals(comment.getCommentCategory().getCode()))) continue;
            // Room types match a comment by name, not by id.
            if (room != null && !room.getName().equals(comment.getRoomInfoName())) continue;
            shown.add(comment);
        }
        listAdapter.setItems(shown);
        ViewUtils.setVisible(findViewById(R.id.huc_ll_no_data), shown.isEmpty());
    }

    @Override
    protected void initViews() {
        // The extra is required. Its hotel id keys every request below.
        HomeSearchParam searchParam = (HomeSearchParam) getIntent().getSerializableExtra("home_search");
        findViewById(R.id.huc_back).setOnClickListener(v -> finish());
        CommentScoreAdapter scoreAdapter = new CommentScoreAdapter(this);
        RecyclerView scores = findViewById(R.id.huc_rv_score);
        // Two columns lay out the four part scores in two rows.
        scores.setLayoutManager(new GridLayoutManager(this, 2));
        scores.setAdapter(scoreAdapter);
        listAdapter = new CommentListAdapter(this);
        ((RecyclerView) findViewById(R.id.huc_rv_comment)).setAdapter(listAdapter);
        IDReq req = new IDReq();
        req.setId(searchParam.getHotelId());
        // listAdapter is created above, so it exists before any response calls filter().
        initFilters(req);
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
                all = DataHandler.getList(responseData.getData(), CommentListRes.class);
                // Cleared first so a reload does not repeat trip types. A code seen again keeps
                // the name from the first comment that carried it.
                trips.clear();
                for (CommentListRes comment : all) {  // the trip types the comments carry, each once
                    CommentListRes.CommentCategoryBean category = comment.getCommentCategory();
                    if (category == null) continue;
                    boolean known = false;
                    for (FilterOptionBean t : trips) known |= t.getCode().equals(category.getCode());
                    if (!known) trips.add(new FilterOptionBean(category.getName(), category.getCode()));
                }
                // Applies any picks already made to the newly loaded list.
                filter();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
