/*
 * Shows hotels as cards in a horizontally scrolling list. Each holder inflates one card layout.
 * bind reads the hotel at its position and fills the image, names, rating block, distance label,
 * styled price and a nested list of at most three tags. The search parameters given to the
 * constructor are read again on each bind to choose the distance wording, so they decide that text
 * on every card.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向的酒店列表
 */
public class HotelListHorizontalAdapter extends MyRecyclerViewAdapter<HotelListRes> {
    /**
     * Only its map location is read, in bind, to pick between the two distance strings.
     */
    private HomeSearchParam searchParam;

    public HotelListHorizontalAdapter(Context context, HomeSearchParam searchParam) {
        super(context);
        this.searchParam = searchParam;
    }

    @NonNull
    @Override
    public HotelListHorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HotelListHorizontalAdapter.ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // A horizontal, non-reversed linear layout manager for this list.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilhl_iv_img)
        ImageView iv_img;
        @BindView(R.id.ilhl_tv_hotel)
        TextView tv_hotel;
        @BindView(R.id.ilhl_tv_desc)
        TextView tv_desc;
        @BindView(R.id.ilhl_tv_score)
        TextView tv_score;
        @BindView(R.id.ilhl_tv_score_desc)
        TextView tv_score_desc;
        @BindView(R.id.ilhl_tv_comments)
        TextView tv_comments;
        @BindView(R.id.ilhl_tv_location)
        TextView tv_location;
        @BindView(R.id.ilhl_tv_price)
        TextView tv_price;
        @BindView(R.id.ilhl_rv_tag)
        RecyclerView rv_tag;
        @BindView(R.id.ilhl_ll_comments)
        LinearLayout ll_comments;
        @BindView(R.id.ilhl_tv_no_comments)
        TextView tv_no_comments;

        ViewHolder() {
            super(R.layout.item_lv_hotel_list_horizontal);
        }

        @Override
        public void bind(int position) {
            // The code below reads this hotel's fields directly, so each item in the data must be
            // non-null.
            HotelListRes bean = getItem(position);

            Glide.with(getContext())
                    .load(bean.getPhoneImage())
                    .into(iv_img);

            tv_hotel.setText(bean.getChineseName());
            tv_desc.setText(bean.getMark());

            // With a rating result, the score, its label and the comment count are filled and the
            // placeholder is hidden. Without one, only the placeholder shows; the score texts are
            // left unchanged, but their container is hidden.
            if (bean.getCommentResult() != null) {
                tv_score.setText(String.valueOf(bean.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(bean.getCommentResult().getCommentWhole()));
                tv_comments.setText(bean.getCommentResult().getCommentCount() + getString(R.string.comments));
                ll_comments.setVisibility(View.VISIBLE);
                tv_no_comments.setVisibility(View.GONE);
            }else {
                ll_comments.setVisibility(View.GONE);
                tv_no_comments.setVisibility(View.VISIBLE);
            }

            // With no map location the distance is worded relative to the user, otherwise relative
            // to the chosen location. Both strings take the hotel's distance as their format
            // argument.
            if (searchParam.getMapLocation() == null) {
                tv_location.setText(String.format(getString(R.string.distance_you), bean.getDistance()));
            } else {
                tv_location.setText(String.format(getString(R.string.distance_loc), bean.getDistance()));
            }

            // Builds the price as three spans sized in dp converted to pixels. For example, a
            // lowest price of 299 gives a small ¥, a large 299 and a small 起.
            SpanUtils.with(tv_price)
                    .append("¥").setFontSize(SizeUtils.dp2px(11.0F))
                    .append(String.valueOf(bean.getLowestPrice())).setFontSize(SizeUtils.dp2px(18.0F))
                    .append("起").setFontSize(SizeUtils.dp2px(11.0F))
                    .create();

            ViewUtils.setVisible(tv_price, bean.getLowestPrice() > 0);
            // fList gathers every tag in fixed order: credit hotel first, then room selection,
            // then the hotel's own activities. lList keeps at most the first three of them.
            List<ActivityInfosBean> fList = new ArrayList<>();
            List<ActivityInfosBean> lList = new ArrayList<>();
            if (bean.isIfCreditHotel()) {
                ActivityInfosBean creditHotel = new ActivityInfosBean();
                creditHotel.setFrontTag(getString(R.string.tag_credit_hotel));
                fList.add(creditHotel);
            }
            if (bean.isIfSelectRoom()) {
                ActivityInfosBean selectRoom = new ActivityInfosBean();
                selectRoom.setFrontTag(getString(R.string.tag_select_room));
                fList.add(selectRoom);
            }
            if (CollectionUtils.isNotEmpty(bean.getActivityInfos())) {
                fList.addAll(bean.getActivityInfos());
            }
            // Example: both flags set plus two activities gives four tags, so the card shows
            // credit hotel, room selection and the first activity.
            if (fList.size() >= 3) {
                for (int i = 0; i < 3; i++) {
                    lList.add(fList.get(i));
                }
            } else {
                lList.addAll(fList);
            }
            // A fresh tag adapter is made on every bind, so no tag state carries over when this
            // holder is reused for another hotel.
            MyRecyclerViewAdapter<ActivityInfosBean> mAdapter = new HotelTagNewAdapter(getContext());
            mAdapter.setData(lList);
            rv_tag.setAdapter(mAdapter);

            // This runs after the tag setup, so it is the last call in bind to set the price's
            // visibility.
            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero((double) bean.getLowestPrice()));
        }
    }
}
