/*
 * Shows a list of HotelListRes hotels on top of MyRecyclerViewAdapter, one
 * item_lv_hotel_brand_normal row each. onCreateViewHolder builds a holder whose fields Butter
 * Knife fills from the row layout. bind(position) then reads the item from the adapter's data and
 * writes the name, mark, score, comment count, photo and lowest price into those views.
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
import com.bumptech.glide.Glide;

public class HotelBrandNormalAdapter extends MyRecyclerViewAdapter<HotelListRes> {

    public HotelBrandNormalAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is ignored; every row uses the single layout passed to the holder
        // constructor.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.lhbn_iv_img)
        ImageView iv_img;
        @BindView(R.id.lhbn_tv_hotel)
        TextView tv_hotel;
        @BindView(R.id.lhbn_tv_desc)
        TextView tv_desc;
        @BindView(R.id.lhbn_tv_score)
        TextView tv_score;
        @BindView(R.id.lhbn_tv_score_desc)
        TextView tv_score_desc;
        @BindView(R.id.lhbn_tv_comments)
        TextView tv_comments;
        @BindView(R.id.lhbn_tv_price)
        TextView tv_price;
        @BindView(R.id.lhbn_tv_fen)
        TextView tv_fen;

        ViewHolder() {
            super(R.layout.item_lv_hotel_brand_normal);
        }

        @Override
        public void bind(int position) {
            // Every field is rewritten on each call, because RecyclerView reuses holders across
            // positions.
            HotelListRes item = getItem(position);
            tv_hotel.setText(item.getChineseName());
            tv_desc.setText(item.getMark());
            // Without a comment result the score views are cleared, so a recycled row never shows
            // the previous hotel's score.
            if (item.getCommentResult() != null) {
                tv_score.setText(String.valueOf(item.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(item.getCommentResult().getCommentWhole()));
                tv_comments.setText(item.getCommentResult().getCommentCount() + getString(R.string.comments));
            } else {
                tv_score.setText("");
                tv_score_desc.setText("");
                tv_comments.setText("");
            }
            tv_price.setText(String.valueOf(item.getPrice()));
            // Glide loads the photo asynchronously into iv_img and, for a reused view, replaces
            // the earlier request on that ImageView.
            Glide.with(getContext()).load(item.getPhoneImage()).into(iv_img);
            // Rebuilds tv_price as one span, with each size converted by dp2px: the money string
            // at 11dp, the lowest price at 18dp and the qi string at 11dp. For a lowest price of
            // 299, the 299 is drawn larger than the text around it.
            SpanUtils.with(tv_price)
                    .append(getString(R.string.money)).setFontSize(SizeUtils.dp2px(11.0F))
                    .append(String.valueOf(item.getLowestPrice())).setFontSize(SizeUtils.dp2px(18.0F))
                    .append(getString(R.string.qi)).setFontSize(SizeUtils.dp2px(11.0F))
                    .create();
            // Hides the price whenever FormatUtil.isNullOrZero treats the lowest price as zero, so
            // a hotel without a price shows no zero amount.
            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero((double) item.getLowestPrice()));
            ViewUtils.setBold(tv_price);
            ViewUtils.setBold(tv_hotel);
            ViewUtils.setBold(tv_fen);
            ViewUtils.setBold(tv_score);
            ViewUtils.setBold(tv_score_desc);
        }
    }
}
