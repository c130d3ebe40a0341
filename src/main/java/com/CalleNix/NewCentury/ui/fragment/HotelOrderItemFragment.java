package com.CalleNix.NewCentury.ui.fragment;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseFragment;
import com.CalleNix.NewCentury.data.bean.OrderOperate;
import com.CalleNix.NewCentury.data.bean.TradeList;
import com.CalleNix.NewCentury.data.req.TradeDetailReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelSelectRoomActivity;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderApplyRefundActivity;
import com.CalleNix.NewCentury.ui.activity.personal.HotelOrderRefundDetailActivity;
import com.CalleNix.NewCentury.ui.adapter.HotelOrderRecyclerAdapter;
import com.CalleNix.NewCentury.ui.dialog.OrderCancelDialog;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 一种状态的酒店订单（参数 "trade_type"：0 全部、1 待付款、2 待出行、3 待评价），分页加载，行内按订单可做的操作处理。
 */
public class HotelOrderItemFragment extends BaseFragment implements HotelOrderRecyclerAdapter.OnItemHandleListener {

    TextView tv_book;
    SmartRefreshLayout refreshLayout;
    LinearLayout ll_no_data;
    RecyclerView hotelOrderRecyclerView;

    HotelOrderRecyclerAdapter adapter;
    /**
     * The last page that loaded. Only a successful reply moves it, so a failed load-more asks for
     * the same next page again.
     */
    int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hotel_order_item;
    }

    @Override
    protected int getLoadingViewId() {
        return 0;
    }

    @Override
    protected int getContentId() {
        return 0;
    }

    @Override
    protected void init() {
        adapter = new HotelOrderRecyclerAdapter(getContext());
        adapter.setOnItemHandleListener(this);
        hotelOrderRecyclerView.setAdapter(adapter);
        tv_book.setOnClickListener(v -> startActivity(new Intent(getContext(), MainActivity.class)));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // A pull reloads from page 1 and replaces the list.
                load(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                load(page + 1);
            }
        });
    }

    void load(final int pageNo) {
        Map<String, Object> req = new HashMap<>();
        // The arguments must be set. If trade_type is missing, getInt returns 0, which is the
        // all-orders tab.
        req.put("tradeType", getArguments().getInt("trade_type"));
        req.put("pageNo", pageNo);
        // Ten orders per page. An empty later page appends nothing.
        req.put("pageSize", 10);
        new ApiClient(getContext()).post("https://api-center.booking.example/gw-rest/api/trade/list", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<TradeList> trades = DataHandler.getList(responseData.getData(), TradeList.class);
                // Set only after a successful reply, so page always matches what the adapter
                // holds.
                page = pageNo;
                // Page 1 replaces the rows, so a refresh or reload drops any pages appended before
                // it.
                if (pageNo == 1) adapter.setItems(trades);
                else adapter.appendItems(trades);
                // Both are finished whichever gesture started the load, because the reply does not
                // say which one it was.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Checked after every load, so the empty notice also follows deletions and
                // refreshes.
                ViewUtils.setVisible(ll_no_data, adapter.getItemCount() == 0);
            }

            @Override
            public void onError2(ResponseData responseData) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    void openDetail(int position) {
        Intent intent = new Intent(getContext(), HotelOrderCommitDetailActivity.class);
        intent.putExtra("tradeNo", adapter.getItem(position).getTradeNo());
        startActivity(intent);
    }

    /** Loaded on each return too: back from an order's detail, refund or room-number screen, where it may have been paid, cancelled or deleted, every tab reloads. */
    @Override
    public void onResume() {
        super.onResume();
        load(1);
    }

    /** A row's cancel or delete changes the order on every tab that lists it: each tab with a view reloads, the others (all of them once the list is left) load when they are shown again. */
    void reloadTabs() {
        // isAdded guards getParentFragmentManager, which throws once the fragment is detached.
        // This tab reloads itself through the same loop.
        if (isAdded()) for (Fragment f : getParentFragmentManager().getFragments())
            if (f instanceof HotelOrderItemFragment && f.getView() != null) ((HotelOrderItemFragment) f).load(1);
    }

    /**
     * The keys must match the ones the target screens read.
     */
    void openWithTradeNo(Class<?> screen, TradeList tl) {
        Intent intent = new Intent(getContext(), screen);
        intent.putExtra("tradeNo", tl.getTradeNo());
        intent.putExtra("roomType", tl.getRoomType());
        intent.putExtra("arrDate", tl.getArrDate());
        intent.putExtra("depDate", tl.getDepDate());
        intent.putExtra("rooomNos", tl.getRoomNos());
        startActivity(intent);
    }

    @Override
    public void onSelectRoom(int position) {
        openWithTradeNo(HotelSelectRoomActivity.class, adapter.getItem(position));
    }

    @Override
    public void onChangeRoom(int position) {
        // Changing a room opens the same room picker as choosing one.
        onSelectRoom(position);
    }

    @Override
    public void onDelete(int position) {
        TradeDetailReq req = new TradeDetailReq();
        // The trade number is read at tap time, so the row must still be at that position.
        req.setTradeNo(adapter.getItem(position).getTradeNo());
        new ApiClient(getContext()).post("https://api-center.booking.example/gw-rest/api/trade/del", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                reloadTabs();
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }

    @Override
    public void onCancel(int position) {
        // The dialog loads the cancel details itself. The tabs reload only when its cancel
        // listener fires.
        new OrderCancelDialog.Builder(getActivity()).loadCancelInfo(adapter.getItem(position).getTradeNo())
                .setOnCancelListener(this::reloadTabs).show();
    }

    @Override
    public void onTradeDetail(int position) {
        openDetail(position);
    }

    @Override
    public void onDetailClick(int position) {
        openDetail(position);
    }

    @Override
    public void onReserveAgain(TradeList tl) {
        // Reserving again carries only the hotel id, with no dates or city.
        HomeSearchParam param = new HomeSearchParam();
        param.setHotelId(tl.getHotelId());
        Intent intent = new Intent(getContext(), HotelDetailActivity.class);
        intent.putExtra("home_search", param);
        startActivity(intent);
    }

    @Override
    public void onApplyRefund(int position, TradeList tl) {
        openWithTradeNo(HotelOrderApplyRefundActivity.class, tl);
    }

    @Override
    public void onCheckRefund(int position, TradeList tl) {
        openWithTradeNo(HotelOrderRefundDetailActivity.class, tl);
    }

    @Override
    public void onService(int position, OrderOperate orderOperate) {
        // Each order operation carries its own page path.
        Html5Activity.start(getContext(), orderOperate.getApi());
    }

    @Override
    public void onSelfServiceCard(int position, OrderOperate orderOperate) {
        Html5Activity.start(getContext(), orderOperate.getApi());
    }

    @Override
    public void onTicketOpenLog(int position, String api) {
        Html5Activity.start(getContext(), api);
    }

    @Override
    public void onAddComment(int position) {
        // Comment and invoice actions open fixed pages, and the row position is not used.
        Html5Activity.start(getContext(), "/personageComment");
    }

    @Override
    public void onCommentDetail(int position) {
        Html5Activity.start(getContext(), "/personageComment");
    }

    @Override
    public void onInvoiceApplyDetail(int position) {
        Html5Activity.start(getContext(), "/invoice");
    }

    @Override
    public void onInvoiceApplyAdd(int position) {
        Html5Activity.start(getContext(), "/invoice");
    }
}
