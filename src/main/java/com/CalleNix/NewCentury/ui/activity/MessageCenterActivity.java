package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.MessageList;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.MessageListAdapter;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 消息中心：分页的消息列表，点开看详情。
 */
public class MessageCenterActivity extends BaseActivity {

    RelativeLayout msg_back;
    ListView msg_lv;
    SmartRefreshLayout refreshLayout;
    LinearLayout ll_no_data;

    final List<MessageList> messages = new ArrayList<>();
    MessageListAdapter adapter;
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        msg_back.setOnClickListener(v -> finish());
        adapter = new MessageListAdapter(this, messages);
        adapter.setOnItemDetailListener(position -> {
            // Marked read locally at once, so the row shows as read on return without a reload.
            MessageList message = messages.get(position);
            message.setIsRead(1);
            adapter.notifyDataSetChanged();
            Intent intent = new Intent(this, MessageDetailActivity.class);
            intent.putExtra("message", message);
            startActivity(intent);
        });
        msg_lv.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                load(page + 1);
            }
        });
        load(1);
    }

    /**
     * Fetches one page of 10 messages. Page 1 replaces the list and later pages append.
     */
    void load(final int pageNo) {
        Map<String, Object> req = new HashMap<>();
        req.put("pageNo", pageNo);
        req.put("pageSize", 10);
        new ApiClient(this).post("https://api-center.lodging.example/gw-rest/api/message/messageList", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                // page moves only on success. If load(3) fails, page stays 2 and the next
                // load-more asks for 3 again.
                page = pageNo;
                // Clearing here, not before the request, keeps the old list visible until the
                // refresh answers.
                if (pageNo == 1) messages.clear();
                messages.addAll(DataHandler.getList(responseData.getData(), MessageList.class));
                adapter.notifyDataSetChanged();
                // Both are finished because one callback serves pull-to-refresh and load-more
                // alike.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The empty state tests the whole list, so an empty later page does not hide items
                // already loaded.
                ViewUtils.setVisible(ll_no_data, messages.isEmpty());
            }

            @Override
            public void onError2(ResponseData responseData) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
