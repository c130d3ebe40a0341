package com.CalleNix.NewCentury.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseActivity;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.data.enums.CouponStatusEnum;
import com.CalleNix.NewCentury.data.enums.CouponTypeEnum;
import com.CalleNix.NewCentury.data.req.VoucherListReq;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.ui.adapter.CouponAdapter;
import com.CalleNix.NewCentury.ui.adapter.CouponStatusAdapter;
import com.CalleNix.NewCentury.ui.adapter.CouponTypeAdapter;
import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;
import com.CalleNix.NewCentury.ui.dialog.CouponExchangeDialog;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.util2.ApiClient;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

/**
 * @Description: 我的优惠券：未使用的券，可兑换新券；点一张券看详情，点“去使用”按其类型去使用。
 */
public class CouponActivity extends BaseActivity {

    /**
     * This is sent as voucherState and replaced whenever a status option is tapped.
     */
    String state = CouponStatusEnum.NOT_VERIFICATION.toString();
    /** The kind (ticketGood) beside the state; null for 全部. */
    String kind;

    CouponAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected int getStateViewId() {
        return 0;
    }

    @Override
    protected void initViews() {
        findViewById(R.id.coupon_back).setOnClickListener(v -> finish());
        adapter = new CouponAdapter(this);
        adapter.setOnItemClickListener((recyclerView, view, position) -> {
            Intent intent = new Intent(this, CouponDetailActivity.class);
            intent.putExtra("bean", adapter.getItem(position));
            startActivity(intent);
        });
        ((RecyclerView) findViewById(R.id.coupon_rv)).setAdapter(adapter);
        // the state filter: unused first, a tap reloads the list in that state
        List<FilterOptionBean> states = CouponStatusEnum.getFilterList();
        // This needs a non-empty list; the first status option starts out checked.
        states.get(0).setChecked(true);
        CouponStatusAdapter statusAdapter = new CouponStatusAdapter(this);
        statusAdapter.setItems(states);
        statusAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            // Options are compared by identity, so exactly one is checked afterwards.
            for (FilterOptionBean option : states) option.setChecked(option == states.get(position));
            statusAdapter.notifyDataSetChanged();
            state = states.get(position).getCode();
            load();
        });
        ((RecyclerView) findViewById(R.id.coupon_rv_status)).setAdapter(statusAdapter);
        List<FilterOptionBean> kinds = CouponTypeEnum.getFilterList();
        // This needs a non-empty list; the first kind option starts out checked.
        kinds.get(0).setChecked(true);
        CouponTypeAdapter kindAdapter = new CouponTypeAdapter(this);
        kindAdapter.setItems(kinds);
        kindAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            for (FilterOptionBean option : kinds) option.setChecked(option == kinds.get(position));
            kindAdapter.notifyDataSetChanged();
            // The first kind option means all kinds, so ticketGood is set to null for it.
            kind = position == 0 ? null : kinds.get(position).getCode();
            load();
        });
        ((RecyclerView) findViewById(R.id.coupon_rv_type)).setAdapter(kindAdapter);
        findViewById(R.id.coupon_tv_exchange).setOnClickListener(v ->
                new CouponExchangeDialog.Builder(this).setListener(this::load).show());
        load();
    }

    void load() {
        VoucherListReq req = new VoucherListReq();
        // This always asks for page 1 with up to 100 vouchers, so a 101st voucher would not be
        // listed.
        req.setPageNo(1);
        req.setPageSize(100);
        req.setVoucherState(state);
        req.setTicketGood(kind);
        new ApiClient(this).post("https://api-center.booking.example/gw-rest/api/voucher/voucherList_v2", req, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(ResponseData responseData) {
                List<VoucherList> vouchers = DataHandler.getList(responseData.getData(), VoucherList.class);
                adapter.setItems(vouchers);
                // The no-data view shows only when the reply list is empty.
                ViewUtils.setVisible(findViewById(R.id.coupon_ll_no_data), vouchers.isEmpty());
                // Every successful load sets RESULT_OK, even when no exchange took place.
                setResult(RESULT_OK);
            }

            @Override
            public void onError2(ResponseData responseData) {
                ToastUtils.showShort(responseData.getMsg());
            }
        });
    }
}
