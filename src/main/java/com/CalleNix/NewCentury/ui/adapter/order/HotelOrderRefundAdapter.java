/*
 * Draws a hotel refund progress timeline in a RecyclerView, one row per
 * HotelOrderRefundDetailItem. setItems swaps in the row list and redraws everything, and
 * getItemCount reports its size. onCreateViewHolder inflates a row and RefundViewHolder looks up
 * its views once. onBindViewHolder then styles the row's dot and connector lines by its place in
 * the list and fills its texts. Each visibility change is also reported to the GrowingIO VdsAgent.
 */
package com.CalleNix.NewCentury.ui.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundDetail;
import com.CalleNix.NewCentury.data.bean.HotelOrderRefundDetailItem;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the single RefundViewHolder type, so onBindViewHolder casts without checking the
 * view type.
 */
public class HotelOrderRefundAdapter extends RecyclerView.Adapter {

    /**
     * Starts as an empty list, so the adapter shows no rows before setItems is called.
     */
    private List<HotelOrderRefundDetailItem> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private HotelOrderRefundDetail refundDetail;

    public HotelOrderRefundAdapter(Context context, HotelOrderRefundDetail refundDetail) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.refundDetail = refundDetail;
    }

    /**
     * Replaces the list reference and redraws all rows. A null list would make getItemCount throw.
     */
    public void setItems(List<HotelOrderRefundDetailItem> dataList) {
        this.items = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Views are recycled, so every property set here must be set on every branch, or an
        // earlier row's styling would stay.
        RefundViewHolder refundHolder = (RefundViewHolder) holder;
        HotelOrderRefundDetailItem item = items.get(position);

        // Clears bold first because a recycled holder may have been the bold first row.
        ViewUtils.setBold(refundHolder.state, Boolean.FALSE);
        // Position 0 is checked before the last position, so a one-item list takes this branch:
        // filled dot, no top line, bottom line visible. In a three-item list, position 1 takes the
        // middle branch and position 2 the last branch.
        if (position == 0) {
            //第一条
            refundHolder.redDot.setImageResource(R.drawable.bg_red_dot);
            // INVISIBLE rather than GONE keeps the line's space, so dots stay aligned with the
            // rows below.
            refundHolder.topRedLine.setVisibility(View.INVISIBLE);
            // Each setVisibility is followed by the matching VdsAgent call so GrowingIO sees the
            // same state.
            VdsAgent.onSetViewVisibility(refundHolder.topRedLine, View.INVISIBLE);
            refundHolder.bottomRedLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.bottomRedLine, View.VISIBLE);
            ViewUtils.setBold(refundHolder.state);
        } else if (position == items.size() - 1) {
            //最后一条
            refundHolder.redDot.setImageResource(R.drawable.bg_red_dot_stroke);
            refundHolder.topRedLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.topRedLine, View.VISIBLE);
            refundHolder.bottomRedLine.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.bottomRedLine, View.INVISIBLE);
        } else {
            //中间列表
            refundHolder.redDot.setImageResource(R.drawable.bg_red_dot_stroke);
            refundHolder.topRedLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.topRedLine, View.VISIBLE);
            refundHolder.bottomRedLine.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.bottomRedLine, View.VISIBLE);
        }

        // The refusal reason row appears only when the text is non-empty. GONE removes its space
        // otherwise.
        if (!TextUtils.isEmpty(item.getRefuseReason())) {
            refundHolder.message.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(refundHolder.message, View.VISIBLE);
            refundHolder.message.setText(item.getRefuseReason());
        } else {
            refundHolder.message.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(refundHolder.message, View.GONE);
        }
        refundHolder.state.setText(item.getState());
        // TextView.setTextSize with one argument reads the value as sp.
        refundHolder.state.setTextSize(item.getStateTextSize());
        refundHolder.state.setTextColor(item.getColor());

        // A spannable body gets LinkMovementMethod so its clickable spans take taps. Otherwise the
        // plain content string is shown.
        if (item.getSpannableString() != null) {
            refundHolder.content.setText(item.getSpannableString());
            refundHolder.content.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            refundHolder.content.setText(item.getContent());
        }

        refundHolder.time.setText(item.getTime());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RefundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_order_refund_list, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's views so binding does not repeat findViewById on each scroll.
     */
    class RefundViewHolder extends RecyclerView.ViewHolder {

        ImageView redDot;

        View topRedLine;

        View bottomRedLine;

        TextView message;

        TextView state;

        TextView content;

        TextView time;

        /**
         * Resolves every child view once per inflated row. The ids must exist in
         * item_hotel_order_refund_list.
         */
        public RefundViewHolder(@NonNull View itemView) {
            super(itemView);
            redDot = (ImageView) itemView.findViewById(R.id.hotel_refund_red_dot);
            topRedLine = itemView.findViewById(R.id.item_hotel_refund_top_red_line);
            bottomRedLine = itemView.findViewById(R.id.item_hotel_refund_bottom_red_line);
            message = (TextView) itemView.findViewById(R.id.msg);
            state = (TextView) itemView.findViewById(R.id.hotel_order_refund_state);
            content = (TextView) itemView.findViewById(R.id.hotel_order_refund_content);
            time = (TextView) itemView.findViewById(R.id.hotel_order_refund_time);
        }
    }
}
