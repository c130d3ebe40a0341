/*
 * Lists vouchers that cannot be applied and shows each one's reason beside its value. An empty
 * list still yields one placeholder row. In that case getItemCount reports 1 and every position
 * gets type 0, which onCreateViewHolder maps to the no-data holder. The coupon cards use the same
 * two discount styles as the available list, but they have no selection background or date range.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.Voucher;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RoomCouponUnavailableAdapter extends MyRecyclerViewAdapter<Voucher> {

    public RoomCouponUnavailableAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 occurs only when the data is empty, so the no-data holder is never asked to read
        // an entry.
        if (viewType == 0) {
            return new ViewHolderNoData();
        } else {
            return new ViewHolder();
        }
    }

    @Override
    public int getItemCount() {
        // one placeholder row when the list is empty
        return getData().size() > 0 ? getData().size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on the position. Every row shares one type, either 1 for real
        // vouchers or 0 for the placeholder.
        return getData().size() > 0 ? 1 : 0;
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ldcm_ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.ldcm_tv_coupon_name)
        TextView tv_coupon_name;
        @BindView(R.id.ldcm_tv_msg)
        TextView msgTv;
        @BindView(R.id.ldcm_tv_discount)
        TextView tv_discount;
        @BindView(R.id.ldcm_tv_discount_tip)
        TextView tv_discount_tip;

        ViewHolder() {
            super(R.layout.item_lv_dialog_coupon_unavailable);
        }

        @Override
        public void bind(int position) {
            // This holder is created only while the list is non-empty, so the position is a real
            // index into the data.
            Voucher voucher = RoomCouponUnavailableAdapter.this.getItem(position);

            tv_coupon_name.setText(voucher.getGoodName());
            //0-金额抵扣，1-折扣抵扣
            if (voucher.getAgainstgoldenType() != null && voucher.getAgainstgoldenType().intValue() == 1) {
                SpanUtils.with(tv_discount).append(FormatUtil.stripDecimalZero(voucher.getDiscountPercent()))
                        .setFontSize(SizeUtils.dp2px(27.0F))
                        .append("折")
                        .setFontSize(SizeUtils.dp2px(14.0F))
                        .create();
                tv_discount_tip.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_discount_tip, View.GONE);
            } else {
                SpanUtils.with(tv_discount).append(RoomCouponUnavailableAdapter.this.getString(R.string.money))
                        .setFontSize(SizeUtils.dp2px(14.0F))
                        .append(voucher.getWorthPrice().intValue() / 100 + "")
                        .setFontSize(SizeUtils.dp2px(27.0F))
                        .create();
                // With a minimum of 20000 the tip reads 满200可用.
                tv_discount_tip.setText("满" + voucher.getUseMinimumPrice().intValue() / 100 + "可用");
                tv_discount_tip.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_discount_tip, View.VISIBLE);
            }
            // The reason text comes straight from the voucher and fills the slot that the
            // available list uses for dates.
            msgTv.setText(voucher.getVoucherMsg());
        }
    }

    class ViewHolderNoData extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.content)
        TextView contentTv;

        public ViewHolderNoData() {
            super(R.layout.item_coupon_no_data);
        }

        @Override
        public void bind(int position) {
            // The placeholder text is fixed here, and it is set on every bind.
            contentTv.setText("暂无优惠券");
        }
    }
}
