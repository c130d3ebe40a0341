/*
 * Shows a paged list of mall orders, filtered by an order state taken from the fragment arguments,
 * with pull-to-refresh and load-more. refresh and loadMore post a JSON request through HttpHelper
 * and tag it with message code 1 or 2. The handler built in the constructor receives the reply
 * under that code, parses it, and either replaces or appends to the shared orders list that the
 * adapter displays. A message code of -1 signals a timeout. init must run before any reply
 * arrives, because setupList creates the list and adapter that the handler writes into.
 */
package com.CalleNix.NewCentury.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseFragment;
import com.CalleNix.NewCentury.data.bean.OrderMallRes;
import com.CalleNix.NewCentury.data.req.OrderMallReq;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.adapter.OrderMallAdapter;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.HttpHelper;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.ArrayList;
import java.util.List;

public class OrderMallFragment extends BaseFragment {

    /**
     * Serves as the log tag and as the tag passed with each HttpHelper request.
     */
    static final String TAG = OrderMallFragment.class.getName();

    @BindView(R.id.fom_btn_book)
    TextView tv_book;
    @BindView(R.id.fom_lv)
    ListView rv_data;
    @BindView(R.id.fom_ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.fom_smart_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number sent as current. refresh resets it to 1 and loadMore increments it before
     * sending.
     */
    int page = 1;
    final int pageSize = 1;
    Handler handler;
    OrderMallAdapter adapter;
    /**
     * Record count reported by the last successful reply. loadMore compares it with orders.size()
     * to decide whether another page exists.
     */
    int total;
    /**
     * Backing list shared with the adapter. It is changed in place and then followed by
     * notifyDataSetChanged, so it must not be swapped for a new list after setupList.
     */
    List<OrderMallRes> orders;
    /**
     * Filter value read from the arguments in init and sent as orderStateEnum in every request.
     */
    String orderState = "";

    public OrderMallFragment() {
        super();
        // Created without a Looper argument, so the handler uses the looper of the thread that
        // constructs the fragment, and the callback runs there.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // A timeout can follow either a refresh or a load-more, so both spinners are
                    // stopped.
                    if (msg.what == -1) {
                        // 网络超时
                        hideLoading();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishRefresh();
                        Toast toast = Toast.makeText(getActivity(), getString(R.string.time_out), Toast.LENGTH_LONG);
                        toast.show();
                        VdsAgent.showToast(toast);

                        return false;
                    }
                    // Both reply codes stop the spinners first, so they stop even if parsing below
                    // throws.
                    if (msg.what == 1 || msg.what == 2) {
                        finishLoading();
                    }
                    if (msg.what == 1) {
                        hideLoading();

                        // Every pair of adjacent quotes becomes null before parsing. For example,
                        // {"note":""} turns into {"note":null}, so Gson leaves that field null
                        // instead of setting an empty string.
                        String ret = msg.getData().getString("ret").replace("\"\"", "null");
                        JsonObject jo = (JsonObject) new JsonParser().parse(ret);
                        int code = jo.get("code").getAsInt();
                        String msg2 = jo.get("msg").getAsString();

                        if (code == 200) {
                            JsonObject data = jo.getAsJsonObject("data");
                            JsonArray records = data.getAsJsonArray("records");

                            total = data.get("total").getAsInt();

                            // A refresh replaces the whole list with page 1's records.
                            orders.clear();

                            for (int i = 0; i < records.size(); i++) {
                                JsonObject obj = (JsonObject) records.get(i);
                                OrderMallRes model = new Gson().fromJson(obj, OrderMallRes.class);
                                orders.add(model);
                            }

                            // The empty state shows only when page 1 returned no records, for
                            // example total 0 with an empty records array.
                            ViewUtils.setVisible(ll_no_data, orders.size() == 0);

                            adapter.notifyDataSetChanged();

                        } else if (code == 991 || code == 992 || code == 993 || code == 995) {
                            HttpHelper.forceLogout(getActivity());
                        } else {
                            // Any other code shows the empty state together with the server's msg
                            // text.
                            ViewUtils.setVisible(ll_no_data, Boolean.TRUE);
                            Toast toast = Toast.makeText(getActivity(), msg2, Toast.LENGTH_LONG);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }

                        refreshLayout.finishRefresh();
                    } else if (msg.what == 2) {
                        String ret = msg.getData().getString("ret").replace("\"\"", "null");
                        JsonObject jo = (JsonObject) new JsonParser().parse(ret);
                        int code = jo.get("code").getAsInt();
                        String msg2 = jo.get("msg").getAsString();

                        if (code == 200) {
                            JsonObject data = jo.getAsJsonObject("data");
                            JsonArray records = data.getAsJsonArray("records");

                            total = data.get("total").getAsInt();
                            for (int i = 0; i < records.size(); i++) {
                                JsonObject obj = (JsonObject) records.get(i);
                                OrderMallRes model = new Gson().fromJson(obj, OrderMallRes.class);
                                orders.add(model);
                            }

                            adapter.notifyDataSetChanged();

                        } else if (code == 991 || code == 992 || code == 993 || code == 995) {
                            HttpHelper.forceLogout(getActivity());
                        } else {
                            // A failed page only shows a toast, and the list keeps what it already
                            // had.
                            Toast toast = Toast.makeText(getActivity(), msg2, Toast.LENGTH_LONG);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }

                        refreshLayout.finishLoadMore();
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                    BuglyLog.e(TAG, e.getMessage());
                    Toast toast = Toast.makeText(getActivity(), getString(R.string.data_parse_error), Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                }

                // Returning false means the callback does not consume the message, so the
                // Handler's own handleMessage also runs.
                return false;
            }
        });
    }

    @Override
    protected int getContentId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_mall;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.frg1_loading;
    }

    @Override
    protected void init() {
        // Requires arguments containing mall_order_state. The value filters every request made by
        // this fragment.
        orderState = getArguments().getString("mall_order_state");

        tv_book.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Opens the booking page in Html5Activity. The token placeholder in the URL is
                // passed through unchanged.
                Intent intent = new Intent(getContext(), Html5Activity.class);
                intent.putExtra("url", "https://m.travelbrand.example/mall/middlePage?token=${token}&redirectUrl=/home");
                startActivity(intent);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // setupList must run before refresh, so that orders and adapter exist when the reply
        // reaches the handler.
        setupList();
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reloads the list from page 1.
        if (requestCode == 1) {
            // 更新订单列表
            refresh();
        }
    }

    void setupList() {
        orders = new ArrayList<>();

        adapter = new OrderMallAdapter(getContext(), orders);
        rv_data.setAdapter(adapter);

        rv_data.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // Only the orderId placeholder is replaced, using the tapped row's order id. An id
                // of 42 yields orderId=42.
                String url = "https://m.travelbrand.example/mall/middlePage?token=${token}&redirectUrl=/orderDetail?orderId=${orderId}&backHome=YES"
                        .replace("${orderId}", String.valueOf(orders.get(position).getId()));
                Intent intent = new Intent(getContext(), Html5Activity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        });
    }

    void loadMore() {
        // When every reported record is already loaded, for example total 23 with 23 orders, no
        // request is sent and finishLoading stops the spinner.
        if (total == orders.size()) {
            ToastUtils.showShort(getString(R.string.toast_show_all));
            finishLoading();
            return;
        }
        // The page number is advanced before the payload is built, so the request asks for the
        // next page: after page 1, it asks for 2.
        page++;

        OrderMallReq payload = new OrderMallReq();
        payload.setCurrent(page);
        // Requests ask for 10 records, the same size refresh uses, so appended pages continue
        // where the earlier ones ended.
        payload.setSize(10);
        payload.setOrderStateEnum(orderState);
        String json = JSON.toJSONString(payload);
        String url = "https://api-center.travelbrand.example/pinmall-rest/api/order/orderList";
        new HttpHelper(getContext())
                .sendPost(handler, TAG, url, json, 2);
    }

    void refresh() {
        page = 1;

        OrderMallReq payload = new OrderMallReq();
        payload.setCurrent(page);
        payload.setSize(10);
        payload.setOrderStateEnum(orderState);
        String json = JSON.toJSONString(payload);
        String url = "https://api-center.travelbrand.example/pinmall-rest/api/order/orderList";
        new HttpHelper(getContext())
                .sendPost(handler, TAG, url, json, 1);
    }

    /**
     * Stops both spinners and shows the no-data layout when orders is empty. It is used after
     * replies and when loadMore finds nothing left to fetch.
     */
    void finishLoading() {
        hideLoading();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        ViewUtils.setVisible(ll_no_data, orders.size() == 0);
    }
}
