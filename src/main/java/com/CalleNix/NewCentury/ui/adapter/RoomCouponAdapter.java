/*
 * Lists a guest's vouchers for a room. The last data entry is always drawn as a separate option
 * row instead of a coupon card. Three holder types share the same data list. A holder is chosen in
 * onCreateViewHolder from the item count and from the view type that getItemViewType gives each
 * position. Each card shows one of two discount styles, a checked or unchecked background, and the
 * voucher's validity range in dotted form.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.Voucher;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class RoomCouponAdapter extends MyRecyclerViewAdapter<Voucher> {
    public RoomCouponAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The size check is made before the view type. With exactly one entry, that entry would
        // have view type 1, but it gets the static empty layout instead of the option row.
        if (1 == getItemCount()) {
            return new ViewHolderEmpty();
        } else if (viewType == 1) {
            return new ViewHolderNone();
        } else {
            return new ViewHolder();
        }
    }

    @Override
    public int getItemCount() {
        // No placeholder row is added here. An empty list shows nothing, and the one-entry case is
        // handled only by onCreateViewHolder.
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        // the last entry is the "no coupon" option
        if (position == getData().size() - 1) {
            return 1;
        }
        return 2;
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ldcm_ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.ldcm_tv_coupon_name)
        TextView tv_coupon_name;
        @BindView(R.id.ldcm_tv_deadline)
        TextView tv_deadline;
        @BindView(R.id.ldcm_tv_discount)
        TextView tv_discount;
        @BindView(R.id.ldcm_tv_discount_tip)
        TextView tv_discount_tip;

        ViewHolder() {
            super(R.layout.item_lv_dialog_coupon_normal);
        }

        @Override
        public void bind(int position) {
            // Positions come from getItemViewType, so this holder only sees entries before the
            // last one.
            Voucher voucher = RoomCouponAdapter.this.getItem(position);

            tv_coupon_name.setText(voucher.getGoodName());
            //0-金额抵扣，1-折扣抵扣
            if (voucher.getAgainstgoldenType() != null && voucher.getAgainstgoldenType().intValue() == 1) {
                // The discount figure is drawn at 27dp, followed by a smaller 14dp suffix. The
                // minimum-spend tip is hidden because it applies only to amount vouchers.
                SpanUtils.with(tv_discount).append(FormatUtil.stripDecimalZero(voucher.getDiscountPercent()))
                        .setFontSize(SizeUtils.dp2px(27.0F))
                        .append("折")
                        .setFontSize(SizeUtils.dp2px(14.0F))
                        .create();
                tv_discount_tip.setVisibility(View.GONE);
                // The visibility change is reported to the GrowingIO tracking agent as well, and
                // must follow every setVisibility on this view.
                VdsAgent.onSetViewVisibility(tv_discount_tip, View.GONE);
            } else {
                // The currency sign comes first, at 14dp. Integer division by 100 turns a worth
                // price of 1999 into "19", so any fractional part is dropped.
                SpanUtils.with(tv_discount).append(RoomCouponAdapter.this.getString(R.string.money))
                        .setFontSize(SizeUtils.dp2px(14.0F))
                        .append(voucher.getWorthPrice().intValue() / 100 + "")
                        .setFontSize(SizeUtils.dp2px(27.0F))
                        .create();
                // Uses the same division as the amount above, so a minimum of 10000 reads 满100可用.
                // Unlike the discount branch, this branch calls getUseMinimumPrice and
                // getWorthPrice without a null check.
                tv_discount_tip.setText("满" + voucher.getUseMinimumPrice().intValue() / 100 + "可用");
                tv_discount_tip.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_discount_tip, View.VISIBLE);
            }

            // Selection lives on the Voucher itself, so a change to it shows only after the row is
            // bound again.
            if (voucher.getChecked()) {
                ll_bg.setBackgroundResource(R.drawable.icon_bg_coupon_normal_on);
            } else {
                ll_bg.setBackgroundResource(R.drawable.icon_bg_coupon_normal_off);
            }

            // Both dates are converted from DateUtils.dateFormat to the dotted format and then
            // joined with a hyphen into a single range.
            String startDate = DateUtils.convertDateFormat(voucher.getValidStartDate(),
                    DateUtils.dateFormat, DateUtils.dotDateFormat);
            String endDate = DateUtils.convertDateFormat(voucher.getValidEndDate(),
                    DateUtils.dateFormat, DateUtils.dotDateFormat);
            tv_deadline.setText(startDate + "-" + endDate);
        }
    }

    final class ViewHolderNone extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ldcn_rl_bg)
        RelativeLayout rl_bg;

        ViewHolderNone() {
            super(R.layout.item_lv_dialog_coupon_none);
        }

        @Override
        public void bind(int position) {
            // Only the background changes with the last entry's checked flag. Nothing else in this
            // row depends on the data.
            if (RoomCouponAdapter.this.getItem(position).getChecked()) {
                rl_bg.setBackgroundResource(R.drawable.icon_bg_coupon_none_on);
            } else {
                rl_bg.setBackgroundResource(R.drawable.icon_bg_coupon_none_off);
            }
        }
    }

    class ViewHolderEmpty extends MyRecyclerViewAdapter.ViewHolder {
        public ViewHolderEmpty() {
            super(R.layout.item_coupon_no_data);
        }

        /**
         * Nothing is bound, because the no-data layout is shown unchanged.
         */
        @Override
        public void bind(int position) {
        }
    }
}
