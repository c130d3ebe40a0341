/*
 * Adapter for activity tags laid out as wrapping chips, like HotelTagAdapter but with two styles
 * per chip. Each ViewHolder inflates item_gv_hotel_sale_tag2, which holds a common and a special
 * text view. bind writes the tag into both views and then shows exactly one of them, using the
 * special style for two tags named by string resources.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.blankj.utilcode.util.StringUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class HotelTagNewAdapter extends MyRecyclerViewAdapter<ActivityInfosBean> {

    public HotelTagNewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Same chip configuration as HotelTagAdapter: at most nine chips per row, scrolling on,
        // every chip centered.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(9)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghst2_tv_common)
        TextView tv_common;
        @BindView(R.id.ghst2_tv_special)
        TextView tv_special;

        ViewHolder() {
            super(R.layout.item_gv_hotel_sale_tag2);
        }

        @Override
        public void bind(int position) {
            ActivityInfosBean bean = getItem(position);
            // Both views carry the text, so only visibility decides which style the user sees.
            tv_common.setText(bean.getFrontTag());
            tv_special.setText(bean.getFrontTag());
            // The tag must be non-null here. A tag equal to the credit-hotel or select-room string
            // gets the special view; any other tag gets the common one.
            if (bean.getFrontTag().equals(StringUtils.getString(R.string.tag_credit_hotel)) || bean.getFrontTag().equals(StringUtils.getString(R.string.tag_select_room))) {
                tv_special.setVisibility(View.VISIBLE);
                // Each visibility change is also reported to the GrowingIO agent.
                VdsAgent.onSetViewVisibility(tv_special, View.VISIBLE);
                tv_common.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_common, View.GONE);
            } else {
                // Both branches set both views, so a recycled holder never keeps the previous
                // tag's style.
                tv_special.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tv_special, View.GONE);
                tv_common.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tv_common, View.VISIBLE);
            }
        }
    }
}
