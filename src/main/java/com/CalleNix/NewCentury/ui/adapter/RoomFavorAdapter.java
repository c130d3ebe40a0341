/*
 * Shows a list of RemarkItem entries as chips that wrap into rows. Each chip shows the item's
 * title, and its background and text colour switch on the item's selected flag. The base adapter
 * asks createLayoutManager for the layout and onCreateViewHolder for each row. The holder reads
 * its item through getItem(position) when bound.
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
import com.CalleNix.NewCentury.data.bean.RemarkItem;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;
import com.blankj.utilcode.util.ColorUtils;

public class RoomFavorAdapter extends MyRecyclerViewAdapter<RemarkItem> {
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Chips wrap into new rows with at most nine per row. The gravity resolver returns the
        // same value, 17, for every position, so all chips are aligned alike whatever their index.
        return ChipsLayoutManager.newBuilder(context)
                .setChildGravity(48)
                .setScrollingEnabled(true)
                .setMaxViewsInRow(9)
                .setGravityResolver(new IChildGravityResolver() {
                    @Override
                    public int getItemGravity(int position) {
                        return 17;
                    }
                })
                .setOrientation(1)
                .setRowStrategy(1)
                .withLastRow(true)
                .build();

    }

    public RoomFavorAdapter(Context context) {
        super(context);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilrf_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_lv_room_favor);
        }

        @Override
        public void bind(int position) {
            RemarkItem item = getItem(position);
            tv_content.setText(item.getTitle());

            // Both branches set the background and the text colour, so a recycled holder never
            // keeps the look of the item it showed before.
            if (item.getSelected()){
                tv_content.setBackgroundResource(R.drawable.border_room_favor_on);
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                tv_content.setBackgroundResource(R.drawable.border_room_favor_off);
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
            }
        }
    }
}
