/*
 * Adapter that shows each ActivityInfosBean front tag as a chip in a wrapping flow layout.
 * createLayoutManager returns a ChipsLayoutManager rather than a list layout. Each ViewHolder
 * inflates item_gv_hotel_sale_tag and sets only the tag text.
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
import com.CalleNix.NewCentury.data.res.ActivityInfosBean;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

public class HotelTagAdapter extends MyRecyclerViewAdapter<ActivityInfosBean> {

    public HotelTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Rows hold at most nine chips and scrolling stays enabled; the numeric gravity,
        // orientation and row-strategy values go to the builder as they stand.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(9)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        // Every chip is centered within its row, whatever its position.
                        return Gravity.CENTER;
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghst_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_gv_hotel_sale_tag);
        }

        @Override
        public void bind(int position) {
            ActivityInfosBean bean = getItem(position);
            // No other view state is touched, so a recycled holder needs no reset.
            tv_content.setText(bean.getFrontTag());
        }
    }
}
