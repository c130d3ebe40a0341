/*
 * Lists hotels, one row per HotelAroundRes from the base adapter's data, on the item_lv_hotel_list
 * layout. Each row shows a photo, name, remark, distance and price, plus either a rating block or
 * a no-comments note. bind also builds a nested tag list. It takes tags from two boolean flags and
 * the hotel's activity list, keeps the first three, and hands them to a new HotelTagNewAdapter on
 * the row's inner RecyclerView.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.CalleNix.NewCentury.data.res.HotelAroundRes;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class HotelAroundAdapter extends MyRecyclerViewAdapter<HotelAroundRes> {

    public HotelAroundAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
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
            super(R.layout.item_lv_hotel_list);
        }

        @Override
        public void bind(int position) {
            HotelAroundRes hotel = getItem(position);

            Glide.with(getContext()).load(hotel.getPhoneImage()).into(iv_img);
            tv_hotel.setText(hotel.getChineseName());
            tv_desc.setText(hotel.getMark());
            // Both branches set both visibilities: with a comment result the rating row shows and
            // the no-comments note hides, and without one it is the reverse. A recycled row
            // therefore never shows both or neither.
            if (hotel.getCommentResult() != null) {
                tv_score.setText(String.valueOf(hotel.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(hotel.getCommentResult().getCommentWhole()));
                tv_comments.setText(hotel.getCommentResult().getCommentCount() + getString(R.string.comments));
                ll_comments.setVisibility(View.VISIBLE);
                tv_no_comments.setVisibility(View.GONE);
            } else {
                ll_comments.setVisibility(View.GONE);
                tv_no_comments.setVisibility(View.VISIBLE);
            }
            // The distance fills the placeholder in the distance_you format string. That
            // placeholder has to suit getDistance's type, or String.format throws.
            tv_location.setText(String.format(getString(R.string.distance_you), hotel.getDistance()));
            tv_price.setText(String.valueOf(hotel.getPrice()));
            List<ActivityInfosBean> activityInfos = new ArrayList<>();
            List<ActivityInfosBean> activityNewInfos = new ArrayList<>();
            // The flag tags are new beans with only a front tag set. They are added before the
            // hotel's own activities, so they come first and survive the three-tag cap.
            if (hotel.isIfCreditHotel()) {
                ActivityInfosBean activityInfosBean = new ActivityInfosBean();
                activityInfosBean.setFrontTag(getString(R.string.tag_credit_hotel));
                activityInfos.add(activityInfosBean);
            }
            if (hotel.isIfSelectRoom()) {
                ActivityInfosBean activityInfosBean = new ActivityInfosBean();
                activityInfosBean.setFrontTag(getString(R.string.tag_select_room));
                activityInfos.add(activityInfosBean);
            }
            // A null or empty activity list adds nothing, so the row can end up with only the flag
            // tags or with no tags at all.
            if (CollectionUtils.isNotEmpty(hotel.getActivityInfos())) {
                activityInfos.addAll(hotel.getActivityInfos());
            }
            // only the first three tags are shown
            int maxSize;
            // Example: both flags set plus two activities gives four tags. The loop copies indices
            // 0 to 2, so the credit tag, the select-room tag and the first activity are shown.
            // With two or fewer tags, all of them are copied.
            if (activityInfos.size() >= 3) {
                maxSize = 3;
                for (int i = 0; i < maxSize; i++) {
                    activityNewInfos.add(activityInfos.get(i));
                }
            } else {
                activityNewInfos.addAll(activityInfos);
            }
            // A fresh tag adapter is built on every bind, and setAdapter puts it on rv_tag,
            // replacing whatever the recycled row showed before.
            MyRecyclerViewAdapter<ActivityInfosBean> tagAdapter = new HotelTagNewAdapter(getContext());
            tagAdapter.setData(activityNewInfos);
            rv_tag.setAdapter(tagAdapter);
            // tv_price keeps the text set above but is hidden when FormatUtil.isNullOrZero reports
            // the price as null or zero.
            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero(hotel.getPrice()));

        }

    }
}
