/*
 * Shows history keywords as a four-column grid of cells, each drawing only the divider lines that
 * separate it from its neighbours. The adapter supplies a GridLayoutManager with a span of 4 and
 * one holder type inflated from a fixed layout. bind reads the item's input text, then uses the
 * cell's position and the list size to decide which top, right and bottom lines are visible, so
 * the grid has no outer border.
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
import com.CalleNix.NewCentury.data.res.HotelListRes;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class KeywordHistoryAdapter extends MyRecyclerViewAdapter<HotelListRes> {
    public KeywordHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The span of 4 must match the constant 4 used in bind's row and column arithmetic, or the
        // lines will be hidden on the wrong cells.
        return new GridLayoutManager(context,4);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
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
            HotelListRes declaration = getItem(position);
            tv_content.setText(declaration.getInputStr());
            // index of the first item in the last row of the 4-column grid, full or not
            Integer lastRowStart = getData().size() - (getData().size() % 4 == 0 ? 4 : getData().size() % 4);
            // Positions 0 to 3 form the first row, so only they keep a top line.
            if (position > 3){
                line_top.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_top, View.GONE);
            } else {
                line_top.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_top, View.VISIBLE);
            }
            // Every fourth cell (positions 3, 7, 11 and so on) ends a row and hides its right
            // line.
            if ((position+1)%4==0){
                line_right.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_right, View.GONE);
            } else {
                line_right.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_right, View.VISIBLE);
            }
            // With 10 items the last row starts at 10 - 2 = 8, so positions 8 and 9 drop the
            // bottom line; with 8 items it starts at 8 - 4 = 4.
            if (position>=lastRowStart){
                line_bottom.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line_bottom, View.GONE);
            } else {
                line_bottom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(line_bottom, View.VISIBLE);
            }

        }
    }
}
