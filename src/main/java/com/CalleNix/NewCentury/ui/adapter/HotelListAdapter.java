/*
 * Adapts HotelListRes hotels to item_lv_hotel_list rows, with the HomeSearchParam given at
 * construction deciding how parts of each row look. bind(position) fills the photo, name and
 * agreement badge; either the hour-room time window or the mark; either the comment block or a
 * no-comments label; the distance text and the lowest price. It also fills a nested tag list built
 * from the hotel's activities. Each setVisibility call is followed by the same state reported to
 * VdsAgent. Every branch sets both of its paired views, so recycled rows never keep the previous
 * hotel's state.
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
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.ActivityTagBuilder;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * @description：下面每一个Item
 */
public class HotelListAdapter extends MyRecyclerViewAdapter<HotelListRes> {

    //记录搜索界面上面输入的搜索信息
    private HomeSearchParam searchParam;

    /**
     * searchParam is read on every bind without a null check, so it must be non-null. The adapter
     * keeps the reference, so changes made to that object show up in rows bound afterwards.
     */
    public HotelListAdapter(Context context, HomeSearchParam searchParam) {
        super(context);
        this.searchParam = searchParam;
    }

    @Override
    @NonNull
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
        @BindView(R.id.ilhl_tv_score0)
        TextView tv_score0;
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
        @BindView(R.id.tv_hour_room_desc)
        TextView mTVHourRoomDesc;
        @BindView(R.id.img_agreement_badge)
        ImageView mImgAgreementBadge;

        ViewHolder() {
            super(R.layout.item_lv_hotel_list);
        }

        @Override
        public void bind(int position) {
            HotelListRes item = getItem(position);
            Glide.with(getContext()).load(item.getPhoneImage()).into(iv_img);
            tv_hotel.setText(item.getChineseName());
            tv_desc.setText(item.getMark());
            // Shows the agreement badge only when isIfProtocol is true, and uses GONE otherwise so
            // the badge takes no space.
            mImgAgreementBadge.setVisibility(item.isIfProtocol() ? View.VISIBLE : View.GONE);

            //HourRoom Room
            if (searchParam.isHourRoom()) {
                // Builds the time window and stay length, for example start 10:00, end 18:00 and
                // stay 4 give 10:00–18:00 连住4小时, and shows it in place of the mark.
                mTVHourRoomDesc.setText(String.format(
                        "%s–%s 连住%s小时",
                        item.getHourRoomStartTime(),
                        item.getHourRoomEndTime(),
                        item.getHourRoomStayTime()));
                mTVHourRoomDesc.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(mTVHourRoomDesc, View.VISIBLE);
                tv_desc.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_desc, View.GONE);
            } else {
                mTVHourRoomDesc.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(mTVHourRoomDesc, View.GONE);
                tv_desc.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_desc, View.VISIBLE);
            }

            // With no comment result, the whole comment block is hidden and the no-comments label
            // is shown, so no stale score from a recycled row stays visible.
            if (item.getCommentResult() != null) {
                tv_score.setText(String.valueOf(item.getCommentResult().getCommentWhole()));
                tv_score_desc.setText(FormatUtil.ratingLabel(item.getCommentResult().getCommentWhole()));
                tv_comments.setText(item.getCommentResult().getCommentCount() + "条评论");
                ll_comments.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_comments, View.VISIBLE);
                tv_no_comments.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_no_comments, View.GONE);
            } else {
                ll_comments.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_comments, View.GONE);
                tv_no_comments.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_no_comments, View.VISIBLE);
            }
            if (searchParam.getMapLocation() == null) {//没有重选位置
                tv_location.setText(String.format(getString(R.string.distance_you), item.getDistance()));
            } else {
                tv_location.setText(String.format(getString(R.string.distance_loc), item.getDistance()));
            }
            // Replaces tv_price's text with a three-part span: ¥ and 起 at 11dp around the lowest
            // price at 18dp. A lowest price of 199 renders as ¥199起, with the number larger.
            SpanUtils.with(tv_price)
                    .append("¥").setFontSize(SizeUtils.dp2px(11.0F))
                    .append(String.valueOf(item.getLowestPrice())).setFontSize(SizeUtils.dp2px(18.0F))
                    .append("起").setFontSize(SizeUtils.dp2px(11.0F))
                    .create();
            ViewUtils.setVisible(tv_price, item.getLowestPrice() > 0);

            // A new tag adapter is created on each bind and given its data before it is attached.
            // rv_tag therefore shows only the tags that ActivityTagBuilder builds from this item.
            MyRecyclerViewAdapter<ActivityInfosBean> adapter = new HotelTagNewAdapter(getContext());
            adapter.setData(ActivityTagBuilder.buildActivityTags(item));
            rv_tag.setAdapter(adapter);

            ViewUtils.setVisible(tv_price, !FormatUtil.isNullOrZero((double) item.getLowestPrice()));
            ViewUtils.setBold(tv_price);
            ViewUtils.setBold(tv_score);
            ViewUtils.setBold(tv_score_desc);
            ViewUtils.setBold(tv_score0);
            ViewUtils.setBold(tv_hotel);
        }
    }
}
