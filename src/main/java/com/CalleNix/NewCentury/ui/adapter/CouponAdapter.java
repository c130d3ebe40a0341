/*
 * Renders a list of VoucherList coupons as cards that switch between two content blocks by coupon
 * type. onBindView builds one validity range string. When the type string matches AGAINSTGOLDEN,
 * it fills the second block with price or discount, threshold, goods name and dates; otherwise it
 * fills the first block with name and dates. It then sets the type label, the use card, the used
 * or expired stamp and the new or expiring badge by comparing the voucher's state strings with
 * enum name() or toString() values. Tapping the use card hands the context and voucher to
 * VoucherNavigator.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.data.enums.CouponStatusEnum;
import com.CalleNix.NewCentury.data.enums.TicketStatusEnum;
import com.CalleNix.NewCentury.data.enums.TicketTypeEnum;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.VoucherNavigator;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CouponAdapter extends MyRecyclerViewAdapter<VoucherList> {

    public CouponAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.lc_iv_bg)
        ImageView iv_bg;
        @BindView(R.id.lc_iv_used)
        ImageView iv_used;
        @BindView(R.id.lc_iv_new)
        ImageView iv_new;
        @BindView(R.id.lc_cv_use)
        CardView cv_use;

        @BindView(R.id.lc_ll_coupon1)
        LinearLayout ll_coupon1;
        @BindView(R.id.lc_tv_coupon1_name)
        TextView tv_coupon1_name;
        @BindView(R.id.lc_tv_coupon1_time)
        TextView tv_coupon1_time;

        @BindView(R.id.lc_ll_coupon2)
        LinearLayout ll_coupon2;
        @BindView(R.id.lc_tv_coupon2_price)
        TextView tv_coupon2_price;
        @BindView(R.id.lc_tv_coupon2_desc)
        TextView tv_coupon2_desc;
        @BindView(R.id.lc_tv_coupon2_name)
        TextView tv_coupon2_name;
        @BindView(R.id.lc_tv_coupon2_time)
        TextView tv_coupon2_time;

        @BindView(R.id.lc_tv_coupon_type)
        TextView tv_coupon_type;

        ViewHolder() {
            super(R.layout.item_lv_coupon);
        }

        @Override
        public void onBindView(int position) {
            // The validity range built next converts both dates from DateUtils.dateFormat to
            // dotDateFormat and joins them with a hyphen, so either block shows the same range
            // text.
            VoucherList voucher = getItem(position);

            //1.计算优惠券有效期
            String validityPeriod = DateUtils.convertDateFormat(voucher.getValidStartDate(), DateUtils.dateFormat, DateUtils.dotDateFormat) + "-"
                    + DateUtils.convertDateFormat(voucher.getValidEndDate(), DateUtils.dateFormat, DateUtils.dotDateFormat);
            //2.按券类型进行view设置
            if (voucher.getTicketTypeEnum().equals(TicketTypeEnum.AGAINSTGOLDEN.toString())) {
                // Against-gold coupons get the first background and the price block, while every
                // other type gets the second background and the name-and-time block.
                iv_bg.setBackgroundResource(R.drawable.icon_coupon_bg1);

                // Type 0 is drawn as a money amount with a minimum spend, and type 1 as a discount
                // with no threshold.
                if (voucher.getAgainstgoldenType() == 0) {
                    // The currency sign is set at 14dp and the worth price after it at 27dp in one
                    // span, and create() writes the result into tv_coupon2_price.
                    SpanUtils.with(tv_coupon2_price)
                            .append(StringUtils.getString(R.string.money))
                            .setFontSize(SizeUtils.dp2px(14f))
                            .append(voucher.getWorthPrice())
                            .setFontSize(SizeUtils.dp2px(27f))
                            .create();
                    // The text reads "usable from" the minimum price, so a minimum of 100 gives
                    // 满100可用.
                    tv_coupon2_desc.setText("满" + voucher.getUseMinimumPrice() + "可用");
                } else if (voucher.getAgainstgoldenType() == 1) {
                    // The figure is (100 - discountPercent) / 10 with one decimal, so a
                    // discountPercent of 20 gives 80 / 10.0 = 8.0, shown as "8.0".
                    String discountText = String.format("%.1f", (100 - voucher.getDiscountPercent()) / 10.0f);
                    // In this case the number is the large 27dp part and the unit 折 the small 14dp
                    // part, the reverse of the money case above.
                    SpanUtils.with(tv_coupon2_price)
                            .append(discountText)
                            .setFontSize(SizeUtils.dp2px(27f))
                            .append("折")
                            .setFontSize(SizeUtils.dp2px(14f))
                            .create();
                    //折扣券不存在门槛价
                    tv_coupon2_desc.setText("无门槛");
                }

                // The name and validity range are set for any against-gold voucher, whatever its
                // againstgoldenType.
                tv_coupon2_name.setText(voucher.getGoodName());
                tv_coupon2_time.setText(validityPeriod);
            } else{
                // Only the first block is filled here. The second block's views keep earlier text
                // but are hidden further down.
                iv_bg.setBackgroundResource(R.drawable.icon_coupon_bg2);

                tv_coupon1_name.setText(voucher.getGoodName());
                tv_coupon1_time.setText(validityPeriod);
            }

            //3.显示券类型名称
            if(voucher.getTicketGood()==null){
                // The label is cleared explicitly so that a recycled holder does not show the
                // previous voucher's type name.
                tv_coupon_type.setText("");
            } else {
                tv_coupon_type.setText(voucher.getTicketGood().getName());
            }

            // The two blocks are shown by the same type test used above, one negated, so exactly
            // one of them is shown per item.
            ViewUtils.setVisible(ll_coupon1, !voucher.getTicketTypeEnum().equals(TicketTypeEnum.AGAINSTGOLDEN.toString()));
            // The use card right after this is shown only when the state is
            // NOTCANCELAFTERVERIFICATION and the ticket good is COMMODITY or the voucher is a book
            // voucher.
            ViewUtils.setVisible(ll_coupon2, voucher.getTicketTypeEnum().equals(TicketTypeEnum.AGAINSTGOLDEN.toString()));
            //可核销时显示使用按钮
            ViewUtils.setVisible(cv_use, voucher.getVoucherStateEnum().equals(TicketStatusEnum.NOTCANCELAFTERVERIFICATION.name())
                    && (voucher.getTicketGoodEnum().equals(TicketTypeEnum.COMMODITY.name()) || voucher.isIfBookVoucher()));

            // The stamp is visible only for the two filter states that get a drawable below. Any
            // other state hides it, so a stale background is never seen.
            ViewUtils.setVisible(iv_used, voucher.getVoucherStateFilter().equals(CouponStatusEnum.NOT_VERIFICATION_INVALID.toString())
                    || voucher.getVoucherStateFilter().equals(CouponStatusEnum.VERIFICATION.toString()));

            //新券或即将过期的券显示角标
            ViewUtils.setVisible(iv_new, voucher.getCouponState().equals(CouponStatusEnum.NEW.toString())
                    || voucher.getCouponState().equals(CouponStatusEnum.WILL_EXPIRE.toString()));

            // The stamp image follows the same test as its visibility: used for VERIFICATION, over
            // for NOT_VERIFICATION_INVALID.
            if (voucher.getVoucherStateFilter().equals(CouponStatusEnum.VERIFICATION.toString())) {
                iv_used.setBackgroundResource(R.drawable.icon_coupon_used);
            } else if (voucher.getVoucherStateFilter().equals(CouponStatusEnum.NOT_VERIFICATION_INVALID.toString())) {
                iv_used.setBackgroundResource(R.drawable.icon_coupon_over);
            }

            // The badge works the same way: NEW gets icon_coupon_new and WILL_EXPIRE gets
            // icon_coupon_willover, the only two states in which it is visible.
            if (voucher.getCouponState().equals(CouponStatusEnum.NEW.toString())) {
                iv_new.setBackgroundResource(R.drawable.icon_coupon_new);
            }else if (voucher.getCouponState().equals(CouponStatusEnum.WILL_EXPIRE.toString())){
                iv_new.setBackgroundResource(R.drawable.icon_coupon_willover);
            }

            //使用按钮监听
            cv_use.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The click is passed to the GrowingIO agent before the app's own handling
                    // runs.
                    VdsAgent.onClick(this, v);
                    // The listener is replaced on every bind, so a recycled card opens the voucher
                    // of its current position. The last argument is a fixed source label for the
                    // coupon list page.
                    VoucherNavigator.openVoucher(CouponAdapter.this.getContext(), voucher, "优惠券列表页");
                }
            });
        }

    }
}
