/*
 * Builds the coupon picker dialog. Two tabs switch between a list of usable vouchers and a list of
 * unusable ones. Picking a row in the usable list closes the dialog and hands the chosen voucher
 * to the OnVoucherSelectListener, or null for the final row. The tab list is shared state: the
 * constructor's setupTabs creates both tabs, and the two setters rewrite their labels with counts
 * before refreshing the tab adapter.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.BaseDialog;
import com.CalleNix.NewCentury.base.dialog.DialogBuilder;
import com.CalleNix.NewCentury.base.BaseRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.Voucher;
import com.CalleNix.NewCentury.ui.adapter.CouponDialogTabAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomCouponAdapter;
import com.CalleNix.NewCentury.ui.adapter.RoomCouponUnavailableAdapter;
import com.CalleNix.NewCentury.ui.bean.CouponTabBean;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用优惠券
 */
public final class RoomCouponNewDialog {

    public interface OnVoucherSelectListener {

        void onVoucherSelected(Voucher voucher);

    }

    public static final class Builder extends DialogBuilder<Builder> {

        OnVoucherSelectListener voucherListener;
        private CouponDialogTabAdapter tabAdapter;
        RoomCouponAdapter availableAdapter;
        RoomCouponUnavailableAdapter unavailableAdapter;
        /**
         * Holds exactly two tabs after setupTabs: index 0 for usable vouchers and index 1 for
         * unusable ones. The setters and the tab click handler reach them by those indices.
         */
        private List<CouponTabBean> tabs = new ArrayList<>();

        @BindView(R.id.drc_rv_coupon_tab)
        RecyclerView rv_coupon_tab;
        @BindView(R.id.drc_rv_coupon_available)
        RecyclerView rv_coupon_available;
        @BindView(R.id.drc_rv_coupon_unavailable)
        RecyclerView rv_coupon_unavailable;
        @BindView(R.id.drc_tv_title)
        TextView tv_title;

        public Builder(FragmentActivity activity) {
            super(activity);

            setContentView(R.layout.dialog_room_coupon_new);
            setAnimStyle(R.style.IOSAnimStyle);
            setGravity(0);

            setupTabs(activity);
            ViewUtils.setBold(tv_title);
        }

        private void setupTabs(FragmentActivity activity) {
            tabAdapter = new CouponDialogTabAdapter(activity);
            tabs.add(new CouponTabBean("可用优惠券"));
            tabs.add(new CouponTabBean("不可用优惠券"));
            // The usable tab starts checked, to match the usable list that setAvailableVouchers
            // makes visible.
            tabs.get(0).setChecked(true);
            tabAdapter.setData(tabs);

            tabAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                    // Checks only the tapped tab, unchecks the other, then redraws all tabs.
                    for (int i = 0; i < tabs.size(); i++) {
                        CouponTabBean tabBean = tabs.get(i);
                        tabBean.setChecked(i == position);
                    }
                    tabAdapter.notifyDataSetChanged();
                    // Position 0 shows the usable list and any other position shows the unusable
                    // list. The hidden list is set INVISIBLE, not GONE, so it keeps its space in
                    // the layout. Each visibility change is repeated to VdsAgent.
                    if(position==0){

                        rv_coupon_available.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(rv_coupon_available, View.VISIBLE);
                        rv_coupon_unavailable.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(rv_coupon_unavailable, View.INVISIBLE);
                    }else {
                        rv_coupon_available.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility(rv_coupon_available, View.INVISIBLE);
                        rv_coupon_unavailable.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(rv_coupon_unavailable, View.VISIBLE);
                    }
                }
            });

            rv_coupon_tab.setAdapter(tabAdapter);
        }

        public Builder setOnVoucherSelectListener(OnVoucherSelectListener onItemClick) {
            voucherListener = onItemClick;
            return this;
        }

        public Builder setUnavailableVouchers(List<Voucher> unavailables) {
            // The incoming list is copied, so the adapter holds its own list and later changes to
            // the caller's list do not reach it.
            List<Voucher> vouchers = new ArrayList<>();
            vouchers.addAll(unavailables);

            unavailableAdapter = new RoomCouponUnavailableAdapter(this.getContext());
            unavailableAdapter.setData(vouchers);
            rv_coupon_unavailable.setAdapter(unavailableAdapter);

            // The label counts every unusable voucher, so three vouchers give "(3)" and an empty
            // list gives "(0)".
            if(unavailables!=null && unavailables.size()>0){
                int size = unavailables.size();
                tabs.get(1).setContent("不可用优惠券(" + size + ")");
            }else {
                tabs.get(1).setContent("不可用优惠券" + "(0)");
            }
            tabAdapter.notifyDataSetChanged();


            return this;
        }

        public Builder setAvailableVouchers(List<Voucher> availables) {
            List<Voucher> vouchers = new ArrayList<>();
            // The click handler indexes into this copy, so adapter positions map straight onto it.
            vouchers.addAll(availables);

            availableAdapter = new RoomCouponAdapter(this.getContext());
            availableAdapter.setData(vouchers);
            availableAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                    // The dialog closes before the listener runs. With no listener set, a tap only
                    // closes the dialog.
                    dismiss();
                    if (voucherListener != null) {
                        // the last row is the "no coupon" option
                        if (position == vouchers.size() - 1) {
                            voucherListener.onVoucherSelected(null);
                        } else {
                            voucherListener.onVoucherSelected(vouchers.get(position));
                        }
                    }
                }
            });
            rv_coupon_available.setAdapter(availableAdapter);
            // Makes the usable list visible without touching the unusable list or the tab check
            // marks.
            rv_coupon_available.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rv_coupon_available, View.VISIBLE);

            if(availables!=null && availables.size()>0){
                int size = availables.size();
                // The usable count leaves out one row, the final no-coupon row, so four entries
                // give "(3)". An empty list leaves the label as it was.
                tabs.get(0).setContent("可用优惠券(" + (size - 1) + ")");
                tabAdapter.notifyDataSetChanged();
            }

            return this;
        }

        @OnClick({R.id.drc_iv_close,})
        protected void setClose() {
            this.dismiss();
        }

    }
}
