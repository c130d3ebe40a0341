/*
 * Shows city names as chips that wrap into rows, using ChipsLayoutManager instead of a plain list
 * or grid. Each row uses the item_gv_city_tag layout, and its holder reads the City through
 * getItem and shows only its name.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.City;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public final class CityTagAdapter extends MyRecyclerViewAdapter<City> {

    public CityTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every view type gets the same holder, so viewType is not read.
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Rows hold at most nine chips and scrolling is enabled. The gravity resolver returns
        // Gravity.CENTER for every position, so no chip gets its own alignment.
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

        @BindView(R.id.gct_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_gv_city_tag);
        }

        @Override
        public void bindData(int position) {
            City bean = getItem(position);

            // Only the name is shown; no other City field is read here.
            tv_content.setText(bean.getName());
        }
    }

}
