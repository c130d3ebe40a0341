/*
 * Shows hotels as large cards on item_lv_hotel_brand_large, one per HotelListRes. bind writes the
 * name and remark, then the rating trio or blanks, then the first banner image, then a styled
 * lowest-price label, and finally sets bold type on four views. Each check writes the same views
 * in both of its branches, so a recycled row does not keep values from an earlier position.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

public class HotelBrandLargeAdapter extends MyRecyclerViewAdapter<HotelListRes> {

    public HotelBrandLargeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.lhbl_iv_img)
        ImageView iv_img;
        @BindView(R.id.lhbl_tv_hotel)
        TextView tv_hotel;
        @BindView(R.id.lhbl_tv_desc)
        TextView tv_desc;
        @BindView(R.id.lhbl_tv_score)
        TextView tv_score;
        @BindView(R.id.lhbl_tv_score_desc)
        TextView tv_score_desc;
        @BindView(R.id.lhbl_tv_comments)
        TextView tv_comments;
        @BindView(R.id.lhbl_tv_price)
        TextView tv_price;
        @BindView(R.id.lhbl_tv_fen)
        TextView tv_fen;

        ViewHolder() {
            super(R.layout.item_lv_hotel_brand_large);
        }

        @Override
        public void bind(int position) {
            HotelListRes hotel = getItem(position);

            tv_hotel.setText(hotel.getChineseName());
            tv_desc.setText(hotel.getMark());
            // Without a comment result, the score, label and count views are cleared.
            if (hotel.getCommentResult()!= null){
                // Example: a whole score of 4.8 shows as "4.8", with its label from
                // FormatUtil.ratingLabel, and a count of 56 shows as "56" followed by the comments
                // string.
                tv_score.setText(String.valueOf(hotel.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(hotel.getCommentResult().getCommentWhole()));
                tv_comments.setText(hotel.getCommentResult().getCommentCount()
                        + getString(R.string.comments));
            } else {
                tv_score.setText("");
                tv_score_desc.setText("");
                tv_comments.setText("");
            }

            // This plain price text is replaced by the span built below, because SpanUtils.create
            // sets its own text on tv_price.
            tv_price.setText(String.valueOf(hotel.getPrice()));
            // phoneBanner is a comma-separated list of image URLs, and only the first is loaded.
            // When it is empty, iv_img is cleared.
            if (!StringUtils.isEmpty(hotel.getPhoneBanner())) {
                String[] split = hotel.getPhoneBanner().split(",");
                Glide.with(getContext()).load(split[0]).into(iv_img);
            } else {
                // Clearing also cancels any pending Glide load into this recycled view, so an
                // image from an earlier row cannot arrive late.
                Glide.with(getContext()).clear(iv_img);
            }
            // Builds "currency + lowest price + suffix" with sizes 12/21/12, so the number stands
            // out; sizes pass through SizeUtils.dp2px before use.
            SpanUtils.with(tv_price)
                    .append(getString(R.string.money))
                    .setFontSize(SizeUtils.dp2px(12.0F))
                    .append(String.valueOf(hotel.getLowestPrice()))
                    .setFontSize(SizeUtils.dp2px(21.0F))
                    .append(getString(R.string.qi))
                    .setFontSize(SizeUtils.dp2px(12.0F))
                    .create();

            // Visibility follows the lowest price, not the price. A lowest price of 0 hides the
            // whole label even if the price is non-zero.
            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero((double)hotel.getLowestPrice()));
            // Bold styling is applied on every bind. tv_fen is only made bold here and gets no
            // text.
            ViewUtils.setBold(tv_fen);
            ViewUtils.setBold(tv_score);
            ViewUtils.setBold(tv_score_desc);
            ViewUtils.setBold(tv_price);
        }

    }
}
