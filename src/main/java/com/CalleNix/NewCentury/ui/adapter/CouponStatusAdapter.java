/*
 * Shows FilterOptionBean status options as wrapping chips and colors the checked ones. It uses the
 * same chip layout as CouponFilterAdapter but changes only the text color, never the background.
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

public class CouponStatusAdapter extends MyRecyclerViewAdapter<FilterOptionBean> {
    public CouponStatusAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.gcst_tv_name)
        TextView tv_title;

        ViewHolder() {
            super(R.layout.item_gv_coupon_status);
        }

        @Override
        public void onBindView(int position) {
            final FilterOptionBean filterOptionBean = getItem(position);

            tv_title.setText(filterOptionBean.getName());

            // Only the text color depends on the checked flag. Both branches set it, so a recycled
            // row never keeps the other color.
            if (filterOptionBean.getChecked()) {
                tv_title.setTextColor(getColor(R.color.colorRedE));
            } else{
                tv_title.setTextColor(getColor(R.color.colorBlack3));
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The builder settings match those of the coupon filter chips: at most nine views per row,
        // scrolling enabled, and the same raw int gravity, orientation and row-strategy values.
        // Both option lists therefore wrap alike.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48).setScrollingEnabled(true)
                .setMaxViewsInRow(9)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        // Every position gets this one gravity value.
                        return 17;
                    }
                })
                .setOrientation(1).setRowStrategy(1).withLastRow(true).build();
    }
}
