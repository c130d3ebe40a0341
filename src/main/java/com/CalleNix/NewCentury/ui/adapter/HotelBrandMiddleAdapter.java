/*
 * Lays out hotels as cards on item_lv_hotel_brand_middle in a two-column grid, one per
 * HotelListRes. bind writes the name, remark and rating trio (blanked when there is no comment
 * result). It loads the image straight from phoneImage and builds a lowest-price label with font
 * sizes 11/18/11, hiding it when that price is null or zero.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

public class HotelBrandMiddleAdapter extends MyRecyclerViewAdapter<HotelListRes> {

    public HotelBrandMiddleAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Overrides the base adapter's layout-manager hook. GridLayoutManager with a span count of 2
     * places two items per row, scrolling vertically by default.
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.lhbm_iv_img)
        ImageView iv_img;
        @BindView(R.id.lhbm_tv_hotel)
        TextView tv_hotel;
        @BindView(R.id.lhbm_tv_desc)
        TextView tv_desc;
        @BindView(R.id.lhbm_tv_score)
        TextView tv_score;
        @BindView(R.id.lhbm_tv_score_desc)
        TextView tv_score_desc;
        @BindView(R.id.lhbm_tv_comments)
        TextView tv_comments;
        @BindView(R.id.lhbm_tv_price)
        TextView tv_price;
        @BindView(R.id.lhbm_tv_fen)
        TextView tv_fen;

        ViewHolder() {
            super(R.layout.item_lv_hotel_brand_middle);
        }

        @Override
        public void bind(int position) {
            HotelListRes hotel = getItem(position);

            tv_hotel.setText(hotel.getChineseName());
            tv_desc.setText(hotel.getMark());
            // Without a comment result, the rating views are cleared so they do not keep a
            // recycled row's values.
            if (hotel.getCommentResult() != null) {
                tv_score.setText(String.valueOf(hotel.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(hotel.getCommentResult().getCommentWhole()));
                tv_comments.setText(hotel.getCommentResult().getCommentCount()
                        + getString(R.string.comments));
            } else {
                tv_score.setText("");
                tv_score_desc.setText("");
                tv_comments.setText("");
            }

            // Overwritten by the span below, which sets tv_price's text through SpanUtils.create.
            tv_price.setText(String.valueOf(hotel.getPrice()));
            // The whole phoneImage value is handed to Glide as the image source, with no
            // splitting.
            Glide.with(getContext()).load(hotel.getPhoneImage()).into(iv_img);
            // The money text and the qi string use size 11 and the lowest price uses 18, each
            // passed through SizeUtils.dp2px. For example, a lowest price of 350 makes the large
            // middle run read "350".
            SpanUtils.with(tv_price)
                    .append(getString(R.string.money))
                    .setFontSize(SizeUtils.dp2px(11.0F))
                    .append(String.valueOf(hotel.getLowestPrice()))
                    .setFontSize(SizeUtils.dp2px(18.0F))
                    .append(getString(R.string.qi))
                    .setFontSize(SizeUtils.dp2px(11.0F))
                    .create();
            // Hidden when the lowest price is null or zero. For example, 0 hides the whole label,
            // money text and suffix included.
            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero((double)hotel.getLowestPrice()));
            // Bold is set on every bind for tv_fen, the score, the score label and the price.
            // tv_fen gets no text here.
            ViewUtils.setBold(tv_fen);
            ViewUtils.setBold(tv_score);
            ViewUtils.setBold(tv_score_desc);
            ViewUtils.setBold(tv_price);

        }

    }
}
