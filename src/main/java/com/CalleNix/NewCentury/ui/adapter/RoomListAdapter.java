/*
 * Shows room types as groups and their rate plans as children of an expandable list, building
 * every row view from the parallel groupInfos and childInfos lists. Both row builders share the
 * scarce-room threshold and the two tag maps. Group rows look up room tags by room code, and child
 * rows look up rate tags by room code joined to rate code. Prices arrive as integer amounts that
 * are divided by 100 and, for point-paid rates, multiplied by jinfenRate. Taps are passed by
 * position to the OnRoomItemListener, which must be set through setOnItemHandleListener before any
 * tap because no click handler checks it for null.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.RoomChildInfo;
import com.CalleNix.NewCentury.data.bean.RoomGroupInfo;
import com.CalleNix.NewCentury.util.FormatUtil;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.CalleNix.NewCentury.widget.TagViewFactory;
import com.CalleNix.NewCentury.widget.WarpLinearLayout;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Map;

public class RoomListAdapter extends BaseExpandableListAdapter {
    Context context;
    LayoutInflater inflater;

    List<RoomGroupInfo> groupInfos;
    /**
     * Parallel to groupInfos: childInfos.get(g) holds the rate rows of group g. Both lists must
     * have the same length, or getChildrenCount and getChildView throw for the extra groups.
     */
    List<List<RoomChildInfo>> childInfos;
    /**
     * Keyed by room code, an underscore and rate code, for example "A1" and "R2" give "A1_R2".
     * Only the text before the first "|" of each entry is shown as a tag.
     */
    Map<String, List<String>> activityRates;
    /**
     * Keyed by room code alone. Only the text before the first "|" of each entry is displayed, as
     * in activityRates.
     */
    Map<String, List<String>> activityRooms;
    /**
     * Multiplier applied to a price after it is divided by 100, to get the points amount on
     * point-paid rows. It is unboxed on each use, so it must be non-null whenever such a row is
     * bound.
     */
    Integer jinfenRate;

    /**
     * Replaces any earlier listener. Every click handler below calls it directly, so it must be
     * set before the user can tap an image, a show-all row or an exchange button.
     */
    public void setOnItemHandleListener(OnRoomItemListener mOnItemHandleListener) {
        itemListener = mOnItemHandleListener;
    }

    /**
     * Callbacks carry positions only; the host resolves the data through getGroup or getChild with
     * the same indexes.
     */
    public interface OnRoomItemListener {
        void onGroupImageClick(int position);

        void onShowAllClick(int position);

        void onExchangeClick(int groupPosition, int childPosition);
    }

    private OnRoomItemListener itemListener;

    private Integer scarceThreshold = 5; //紧张剩余房间阈值

    /**
     * When true, group rows show the hour-room time window in place of the extra-bed text.
     */
    boolean hourRoomMode;

    public RoomListAdapter(Context context, List<RoomGroupInfo> groupInfos, List<List<RoomChildInfo>> childInfos, Map<String, List<String>> activityRate, Map<String, List<String>> activityRoom, Integer jinfenRate, boolean isHourRoom) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groupInfos = groupInfos;
        this.childInfos = childInfos;
        this.activityRates = activityRate;
        this.activityRooms = activityRoom;
        this.jinfenRate = jinfenRate;
        this.hourRoomMode = isHourRoom;
    }

    @Override
    public int getGroupCount() {
        return groupInfos.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return childInfos.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupInfos.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childInfos.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are list positions, so they follow the position rather than the data when the lists
        // are reordered.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is discarded, so tags added to
        // the WarpLinearLayout below never pile up from an earlier binding.
        convertView = inflater.inflate(R.layout.room_lv_item_ex, parent, false);

        ImageView imgView = (ImageView) convertView.findViewById(R.id.rlie_img);
        TextView roomTypeView = (TextView) convertView.findViewById(R.id.rlie_tv_room_type);
        TextView areaView = (TextView) convertView.findViewById(R.id.rlie_tv_area);
        TextView bedView = (TextView) convertView.findViewById(R.id.rlie_tv_bed);
        TextView bedAddView = (TextView) convertView.findViewById(R.id.rlie_tv_bed_add);
        TextView hourRoomDescView = (TextView) convertView.findViewById(R.id.tv_hour_room_desc);
        TextView avgPriceView = (TextView) convertView.findViewById(R.id.rlie_price);
        TextView availableView = (TextView) convertView.findViewById(R.id.rlie_available);
        WarpLinearLayout linearLayout = (WarpLinearLayout) convertView.findViewById(R.id.rlie_ll);
        LinearLayout priceLayout = (LinearLayout) convertView.findViewById(R.id.rlie_ll_price);
        ImageView expandImgView = (ImageView) convertView.findViewById(R.id.rlie_iv_expand);
        TextView picNumberView = (TextView) convertView.findViewById(R.id.rlie_tv_pic);
        View line = convertView.findViewById(R.id.rlie_line);

        RoomGroupInfo info = groupInfos.get(groupPosition);
        // Without an image URL the ImageView keeps whatever the layout defines.
        if (info.getBreviaryImage() != null && !info.getBreviaryImage().isEmpty()) {
            Glide.with(context).load(info.getBreviaryImage()).into(imgView);
        }
        if((!StringUtils.isEmpty(info.getRoomTypeImage()))){
            picNumberView.setVisibility(View.VISIBLE);
            // The count is the number of comma-separated entries, for example "a.jpg,b.jpg" gives
            // 2. Java's split drops trailing empty entries, so "a.jpg," counts 1.
            picNumberView.setText(info.getRoomTypeImage().split(",").length+"张");
        }else {
            picNumberView.setVisibility(View.GONE);
        }
        // Picks a red arrow by expansion state. A sold-out group overrides this with a grey arrow
        // further down.
        if (isExpanded) {
            expandImgView.setBackgroundResource(R.drawable.icon_expand_up_red);
        } else {
            expandImgView.setBackgroundResource(R.drawable.icon_expand_down_red);
        }
        //展开时，不显示此横线
        ViewUtils.setVisible(line, !isExpanded);

        ViewUtils.setBold(roomTypeView);

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onGroupImageClick(groupPosition);
            }
        });

        roomTypeView.setText(info.getRoomTypeName());

        // Appends the square-metre unit only when an area is present. The visibility call after it
        // also hides the view for an empty area.
        if (info.getArea() != null && !info.getArea().isEmpty()) {
            areaView.setText(info.getArea() + "m²");
        } else {
            areaView.setText("");
        }
        ViewUtils.setVisible(areaView, (!StringUtils.isEmpty(info.getArea())));

        if (info.getBedInfo() != null && !info.getBedInfo().isEmpty()) {
            bedView.setText(info.getBedInfo());
        }

        // Only the value "1" gives the extra-bed-allowed text; any other non-empty value gives the
        // not-allowed text.
        if (info.getCot() != null && !info.getCot().isEmpty()) {
            bedAddView.setText(info.getCot().equals("1") ? "可加床" : "不可加床");
        }

        // In hour-room mode the bed-add text is hidden even if it was filled above, and the time
        // window view takes its place.
        if (hourRoomMode) {
            bedAddView.setVisibility(View.GONE);
            hourRoomDescView.setVisibility(View.VISIBLE);
            if (1 == info.getHourRoomFlag()) {
                // Produces start, a dash, end and the stay length. A stay of "3.0" is shown as 3
                // because ".0" is removed, while an empty or null stay is passed through unchanged
                // so replace is never called on null.
                hourRoomDescView.setText(String.format("%s–%s 连住%s小时",
                        info.getHourRoomStartTime(),
                        info.getHourRoomEndTime(),
                        TextUtils.isEmpty(info.getHourRoomStayTime())
                                ? info.getHourRoomStayTime() : info.getHourRoomStayTime().replace(".0", "")));
            } else {
                hourRoomDescView.setText("");
            }
        } else {
            bedAddView.setVisibility(View.VISIBLE);
            hourRoomDescView.setVisibility(View.GONE);
        }

        // Example: an avgPrice of 35800 becomes 35800.00, then 358.00 after the division by 100,
        // before trimming. The label reads ¥, the amount at 18dp, then the 起 suffix at 11dp.
        BigDecimal b = new BigDecimal(info.getAvgPrice().intValue()).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(100));

        SpanUtils.with(avgPriceView)
                .append("¥").setFontSize(SizeUtils.dp2px(11))
                .append(FormatUtil.trimTrailingZeros(b)).setFontSize(SizeUtils.dp2px(18))
                .append("起").setFontSize(SizeUtils.dp2px(11))
                .create();
        ViewUtils.setBold(avgPriceView);

        // Status 0 marks the whole room type as full: every text turns grey, the area tag gets a
        // grey border and the arrow turns grey.
        if (info.getAvaliableStatus().equals(0)) {
            availableView.setVisibility(View.VISIBLE);
            availableView.setText("满房");

            availableView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            roomTypeView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            bedView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            bedAddView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            avgPriceView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            hourRoomDescView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));

            areaView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            areaView.setBackgroundResource(R.drawable.border_tag_gray);

            // Only the grey down arrow exists here, so it is turned 180 degrees to point up while
            // the group is expanded.
            if (isExpanded){
                expandImgView.setBackgroundResource(R.drawable.icon_expand_down_grey);
                expandImgView.setRotation(180);
            } else {
                expandImgView.setBackgroundResource(R.drawable.icon_expand_down_grey);
            }

        } else {
            // Reached only when status is not 0. Fewer than scarceThreshold rooms, meaning 4 or
            // fewer with the default of 5, shows a label. Five or more hides it.
            if (info.getAvaliableRooms().intValue() < scarceThreshold) { //剩余房间紧张，提示

                // A zero or negative room count is styled exactly like status 0, even though the
                // status says the type is available.
                if (info.getAvaliableRooms().intValue() <= 0) {
                    availableView.setVisibility(View.VISIBLE);
                    availableView.setText("满房");

                    availableView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    roomTypeView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    bedView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    bedAddView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    avgPriceView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    hourRoomDescView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));

                    areaView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                    areaView.setBackgroundResource(R.drawable.border_tag_gray);

                    if (isExpanded){
                        expandImgView.setBackgroundResource(R.drawable.icon_expand_down_grey);
                        expandImgView.setRotation(180);
                    } else {
                        expandImgView.setBackgroundResource(R.drawable.icon_expand_down_grey);
                    }

                } else {
                    // Between 1 and scarceThreshold - 1 rooms the row keeps its normal colors and
                    // only shows the scarce label.
                    availableView.setText("房量紧张");
                    availableView.setVisibility(View.VISIBLE);
                }
            } else {
                availableView.setVisibility(View.GONE);
            }
        }

        //roomTags
        List<String> roomTags = activityRooms.get(info.getCode());
        // A room type with no entry in activityRooms, or with an empty list, gets no tags.
        if (roomTags != null && roomTags.size() > 0){
                for (String roomTag : roomTags){
                    // Tags are orange only while the room type is both available and has rooms
                    // left; otherwise they match the grey sold-out styling.
                    if (info.getAvaliableStatus().intValue() != 0 && info.getAvaliableRooms().intValue() > 0){
                        linearLayout.addView(TagViewFactory.createOrangeText(context, roomTag.split("\\|")[0]));
                    } else {
                        linearLayout.addView(TagViewFactory.createGreyText(context, roomTag.split("\\|")[0]));
                    }
                }
        }

        //是否显示价格列表
        if (info.getIfShowPrice()) {
            // This flag in the group data decides whether the price block is shown.
            priceLayout.setVisibility(View.VISIBLE);
        } else {
            priceLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, ViewGroup parent) {
        // As in getGroupView, each child row is inflated anew, so the meat and activity tag
        // layouts start empty every time.
        convertView = inflater.inflate(R.layout.room_lv_item_in, parent, false);

        TextView exchangeView = (TextView) convertView.findViewById(R.id.rlin_btn);
        TextView rateCodeView = (TextView) convertView.findViewById(R.id.rlin_rate_code);
        WarpLinearLayout meatLayout = (WarpLinearLayout) convertView.findViewById(R.id.rlin_ll_meat);
        WarpLinearLayout activityLayout = (WarpLinearLayout) convertView.findViewById(R.id.rlin_ll_activity);
        RelativeLayout scarceLayout = (RelativeLayout) convertView.findViewById(R.id.rlin_rl_room_left);
        TextView scarceView = (TextView) convertView.findViewById(R.id.rlin_tv_room_left);
        LinearLayout jifenLayout = (LinearLayout) convertView.findViewById(R.id.rlin_ll_jifen);
        TextView jifenView = (TextView) convertView.findViewById(R.id.rlin_tv_jifen);
        TextView jifenDiscountView = (TextView) convertView.findViewById(R.id.rlin_tv_discounts_jifen);
        TextView avgPriceView = (TextView) convertView.findViewById(R.id.rlin_tv_price);
        TextView avgDiscountView = (TextView) convertView.findViewById(R.id.rlin_tv_discounts);
        LinearLayout priceLayout = (LinearLayout) convertView.findViewById(R.id.rlin_ll_price);
        LinearLayout discountLayout = (LinearLayout) convertView.findViewById(R.id.rlin_ll_discounts);
        final RelativeLayout showAllLayout = (RelativeLayout) convertView.findViewById(R.id.rlin_rl_show_all);

        // The parent group supplies the show-all flags and the room code used for the rate-tag
        // key.
        RoomGroupInfo groupInfo = groupInfos.get(groupPosition);
        final RoomChildInfo item = childInfos.get(groupPosition).get(childPosition);

        ViewUtils.setBold(avgPriceView);
        ViewUtils.setBold(jifenView);

        //显示全部 and 收起
        if (groupInfo.getHasMoreChild() && childPosition == childInfos.get(groupPosition).size()-1 && !groupInfo.getIfShowAllChild()) { //有多余子项 && 是最后一个 && 未展开全部
            // Shown only on the last loaded child of a group that has more children and is not yet
            // showing them all. Every other row hides it.
            ViewUtils.setVisible(showAllLayout, true);
        } else {
            ViewUtils.setVisible(showAllLayout, false);
        }

        // The listener is attached on every row, but taps can only reach it where the layout is
        // visible.
        showAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onShowAllClick(groupPosition);
            }
        });

        rateCodeView.setText(item.getRateCodeName());

        //BreakfastTag
        {
            // Only the first package's name becomes a tag. No packages, a null first package or an
            // empty name leaves the tag out.
            String breakfastTagStr = "";
            if (item.getPackages() != null && item.getPackages().length > 0){
                if (item.getPackages()[0] != null){
                    breakfastTagStr = item.getPackages()[0].getName();
                }
            }
            if (!StringUtils.isEmpty(breakfastTagStr)) { //根据套餐名称显示tag
                meatLayout.addView(TagViewFactory.createOrangeBreakfastTag(context, breakfastTagStr));
            }
        }

        //JifenTag
        if (item.getAvailablePoints() > 0){
            // The points-to-earn tag goes into the same layout as the package tag, after it.
            meatLayout.addView(TagViewFactory.createOrangeBreakfastTag(context,String.format("预计获得%d积分",item.getAvailablePoints())));
        }

        // Point-paid rates show the points block and hide the cash price. The button text is set
        // to 兑换 only on this path; cash rates keep the layout's text.
        if (item.getJifenPay()) {
            jifenLayout.setVisibility(View.VISIBLE);
            priceLayout.setVisibility(View.GONE);

            //积分房
            BigDecimal b = new BigDecimal(item.getAvgPrice().intValue()).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(100));
            // Example: avgPrice 35800 gives 358.00, and with jinfenRate 10 the label shows 3580.00
            // before trimming.
            b = b.multiply(new BigDecimal(jinfenRate.intValue())); //xxx换算成的积分:xxx元 * 换算比率

            SpanUtils.with(jifenView)
                    .append(FormatUtil.trimTrailingZeros(b)).setFontSize(SizeUtils.dp2px(18))
                    .append("积分").setFontSize(SizeUtils.dp2px(11))
                    .create();

            //活动
            if (item.getActivityDiscount().intValue() == 0) {
                // A zero discount hides the discount line. A non-zero discount needs at least one
                // daily rate, because dividing by a length of 0 throws ArithmeticException.
                jifenDiscountView.setVisibility(View.GONE);
            } else {
                jifenDiscountView.setVisibility(View.VISIBLE);
                // Per-night discount in points: 6000 over 3 daily rates gives 2000.00, then 20.00
                // after the division by 100, then 200.00 with jinfenRate 10.
                b = new BigDecimal(item.getActivityDiscount().intValue()).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(item.getRateDetailDailys().length), 2, RoundingMode.HALF_UP).divide(new BigDecimal(100));
                b = b.multiply(new BigDecimal(jinfenRate.intValue())); //XXX积分 = (xxx总折扣 / 天数) 换算为积分
                jifenDiscountView.setText("已优惠"+FormatUtil.trimTrailingZeros(b)+"积分");
            }

            exchangeView.setText("兑换");
        } else {
            // Cash rates swap the blocks: the points view is hidden and the ¥ price is shown.
            jifenLayout.setVisibility(View.GONE);
            priceLayout.setVisibility(View.VISIBLE);

            //人民币房
            BigDecimal b = new BigDecimal(item.getAvgPrice().intValue()).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(100));
            // The amount is computed as in the group row but without the 起 suffix.
            SpanUtils.with(avgPriceView)
                    .append("¥").setFontSize(SizeUtils.dp2px(11))
                    .append(FormatUtil.trimTrailingZeros(b)).setFontSize(SizeUtils.dp2px(18))
                    .create();

            //活动
            if (item.getActivityDiscount().intValue() == 0) {
                // The text is cleared as well as hidden when there is no discount.
                discountLayout.setVisibility(View.GONE);
                avgDiscountView.setText("");
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                // Per-night cash discount: 6000 gives 60.00 after the division by 100, then 20.00
                // after division by 3 daily rates. Zero daily rates throw here too.
                b = new BigDecimal(item.getActivityDiscount().intValue()).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(100));
                b = b.divide(new BigDecimal(item.getRateDetailDailys().length), 2, BigDecimal.ROUND_HALF_UP);
                avgDiscountView.setText("¥"+FormatUtil.trimTrailingZeros(b));
            }
        }

        // The scarce badge shows for available rates below the threshold, including 0 or negative
        // counts. Its text is filled only on the bookable path below.
        if (item.getAvaliableStatus().intValue() == 1 && item.getAvaliableRooms().intValue() < scarceThreshold){
            ViewUtils.setVisible(scarceLayout, true);
        } else {
            ViewUtils.setVisible(scarceLayout, false);
        }

        if (item.getAvaliableStatus().intValue() == 1) {
            // Available status with no rooms left is styled as full: the button is
            // disabled-looking, prices turn grey and no click listener is attached.
            if (item.getAvaliableRooms().intValue() <= 0) {
                exchangeView.setText("满房");
                exchangeView.setBackgroundResource(R.drawable.bg_room_btn_disable);
                avgPriceView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
                jifenView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));

            } else {
                //有剩余房间，兑换按钮可点击
                exchangeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This is the only place a tap on the button is wired, so onExchangeClick
                        // fires only for rates with status 1 and at least one room.
                        itemListener.onExchangeClick(groupPosition, childPosition);
                    }
                });

                //显示房量
                if (item.getAvaliableRooms().intValue() <= scarceThreshold) {
                    // Fills the badge text for 1 to scarceThreshold rooms. The badge itself was
                    // made visible above only for counts below the threshold.
                    scarceView.setText(String.format("仅剩%d间", item.getAvaliableRooms()));
                }
            }
        } else if (item.getAvaliableStatus().intValue() == 0){
            // Status 0 gets the same full styling. Any status other than 0 or 1 keeps the layout's
            // default button and no listener.
            exchangeView.setText("满房");
            exchangeView.setBackgroundResource(R.drawable.bg_room_btn_disable);
            avgPriceView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
            jifenView.setTextColor(ColorUtils.getColor(R.color.colorGrey9));
        }

        //fill rate tag
        List<String> activityList = activityRates.get(groupInfo.getCode()+"_"+item.getRateCode());
        // Rates without an entry under the room-code and rate-code key show no activity tags.
        if (activityList != null && activityList.size() > 0){
            for (String activity : activityList) {
                activityLayout.addView(TagViewFactory.createOrangeBorderTag(context, activity.split("\\|")[0]));
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
