/*
 * Shows FilterOptionBean options as chips that wrap into rows and highlights the checked ones.
 * onBindView sets each option's name, then uses getChecked to set both its text color and its
 * background drawable. The layout manager is a ChipsLayoutManager built with fixed settings.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public class CouponFilterAdapter extends MyRecyclerViewAdapter<FilterOptionBean> {
    public CouponFilterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.gcf_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_gv_coupon_filter);
        }

        @Override
        public void onBindView(int position) {
            final FilterOptionBean filterOptionBean = getItem(position);

            tv_content.setText(filterOptionBean.getName());

            // Both the color and the background are set in each branch, so a recycled chip never
            // keeps the other state's look.
            if (filterOptionBean.getChecked()) {
                tv_content.setTextColor(getColor(R.color.colorRedE));
                tv_content.setBackgroundResource(R.drawable.btn_coupon_selected);
            } else {
                tv_content.setTextColor(getColor(R.color.colorBlack3));
                tv_content.setBackgroundResource(R.drawable.btn_coupon_unselected);
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // At most nine chips go in a row and scrolling is enabled. The gravity, orientation and
        // row-strategy arguments are passed as raw ints.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48).setScrollingEnabled(true)
                .setMaxViewsInRow(9)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        // The same gravity is returned for every position, so all chips share one
                        // alignment.
                        return 17;
                    }
                })
                .setOrientation(1).setRowStrategy(1).withLastRow(true).build();
    }
}
