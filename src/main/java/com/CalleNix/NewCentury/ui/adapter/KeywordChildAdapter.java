/*
 * Adapter for search keywords drawn as a four-column grid, with cell borders built from separate
 * divider views. bind sets the keyword name and then sets each divider from the position and the
 * list size. The top line shows only in the first row, the right line everywhere but the last
 * column, and the bottom line everywhere but the last row.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class KeywordChildAdapter extends MyRecyclerViewAdapter<FilterRes> {

    public KeywordChildAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The column count 4 must match the constants used in bind.
        return new GridLayoutManager(context, 4);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder{

        @BindView(R.id.gsk_tv_content)
        TextView tv_content;
        @BindView(R.id.gsk_line_right)
        View line_right;
        @BindView(R.id.gsk_line_bottom)
        View line_bottom;
        @BindView(R.id.gsk_line_top)
        View line_top;

        ViewHolder() {
            super(R.layout.item_gv_search_keyword);
        }

        @Override
        public void bind(int position) {
            FilterRes bean = getItem(position);
            tv_content.setText(bean.getName());
            // The number of items in the last row: the remainder, or a full row of 4.
            int remainder = getData().size() % 4 == 0 ? 4 : getData().size() % 4;
            // first index of the last row of the 4-column grid
            Integer lastRowStart = getData().size() - remainder;
            // Positions 0 to 3 form the first row and keep the top line.
            if (position > 3) {
                line_top.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_top, View.GONE);
            } else {
                line_top.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_top, View.VISIBLE);
            }
            // Positions 3, 7, 11 and so on end a row and drop the right line.
            if ((position + 1) % 4 == 0) {
                line_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_right, View.GONE);
            } else {
                line_right.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_right, View.VISIBLE);
            }
            // Example: ten items give remainder 2 and lastRowStart 8, so only positions 8 and 9
            // lose the bottom line; eight items give remainder 4 and lastRowStart 4.
            if (position >= lastRowStart) {
                line_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_bottom, View.GONE);
            } else {
                line_bottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_bottom, View.VISIBLE);
            }
        }
    }
}
