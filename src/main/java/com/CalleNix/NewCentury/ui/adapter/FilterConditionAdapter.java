/*
 * Shows FilterSelectBean conditions in a three-column grid, each cell with a label, an up or down
 * arrow and a divider. createLayoutManager supplies the grid, onCreateViewHolder builds a holder
 * on the condition item layout, and bindData reads the item's name and checked flag. The checked
 * flag drives both the arrow icon and the label color, while the divider depends only on the
 * position.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.FilterSelectBean;
import com.blankj.utilcode.util.ColorUtils;

public class FilterConditionAdapter extends MyRecyclerViewAdapter<FilterSelectBean> {
    public FilterConditionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three spans per row: items 0 to 2 form the first row, 3 to 5 the second, and so on.
        return new GridLayoutManager(context, 3);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.gfc_layout)
        View gfc_layout;
        @BindView(R.id.gfc_tv_content)
        TextView tv_content;
        @BindView(R.id.gfc_iv_arrow)
        ImageView iv_arrow;
        @BindView(R.id.gfc_line)
        View line;

        public ViewHolder() {
            super(R.layout.item_gv_filter_condition);
        }

        @Override
        public void bindData(int position) {
            FilterSelectBean selectBean = getItem(position);
            tv_content.setText(selectBean.getName());

            // A checked condition shows the up arrow and an unchecked one the down arrow; both
            // cases set a drawable, so a reused holder never keeps the wrong icon.
            if (selectBean.getChecked()) {
                iv_arrow.setBackgroundResource(R.drawable.icon_filter_up);
            } else {
                iv_arrow.setBackgroundResource(R.drawable.icon_filter_down);

            }

            if (selectBean.getChecked()) {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorBlack3));
            }

            // Both states are set, so a reused holder shows its divider again. With 7 items, only
            // position 6 hides it.
            if (position == getData().size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
