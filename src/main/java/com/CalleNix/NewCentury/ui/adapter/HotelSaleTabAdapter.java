/*
 * Adapter for a horizontal strip of sale-activity tabs built from RecommendActivitiesBean items.
 * getItem and getData come from the base adapter, and createLayoutManager supplies the one-row
 * layout. Each ViewHolder inflates item_gv_sale_title. Its bind styles the tab by the bean's
 * checked flag: a bold black title and a visible select mark when checked, grey text and no mark
 * otherwise.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.SaleMarketRes;
import com.blankj.utilcode.util.SpanUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HotelSaleTabAdapter extends MyRecyclerViewAdapter<SaleMarketRes.RecommendActivitiesBean> {

    public HotelSaleTabAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Tabs run left to right in a single row, not reversed.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.gst_tv_title)
        TextView tv_title;
        @BindView(R.id.gst_tv_sub_title)
        TextView tv_sub_title;
        @BindView(R.id.gst_line_right)
        View line_right;
        @BindView(R.id.gst_iv_select)
        ImageView iv_select;

        ViewHolder() {
            super(R.layout.item_gv_sale_title);
        }

        @Override
        public void bind(int position) {
            SaleMarketRes.RecommendActivitiesBean bean = getItem(position);
            tv_title.setText(bean.getFrontTag());
            tv_sub_title.setText(bean.getSubhead());
            if (bean.getChecked()) {
                // Replaces the plain title text set just above with a bold, black span of the same
                // tag.
                SpanUtils.with(tv_title).append(bean.getFrontTag()).setForegroundColor(getColor(R.color.colorBlack)).setBold().create();
                tv_sub_title.setTextColor(getColor(R.color.colorBlack));
                iv_select.setVisibility(View.VISIBLE);
            } else {
                // An unchecked tab keeps the plain text and only gets grey colors, and the select
                // mark is removed.
                tv_title.setTextColor(getColor(R.color.colorBlack4));
                tv_sub_title.setTextColor(getColor(R.color.colorGrey8));
                iv_select.setVisibility(View.GONE);
            }
            // The last tab drops its right divider, so no separator trails the strip; the VdsAgent
            // call reports the visibility change to the GrowingIO SDK.
            if (position == getData().size() - 1) {
                line_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_right, View.GONE);
            }
        }
    }
}
