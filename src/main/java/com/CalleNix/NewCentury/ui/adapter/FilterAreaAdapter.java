/*
 * Lists FilterRes entries as single text rows, coloring each name by its checked flag.
 * onCreateViewHolder returns a new holder tied to the filter-area item layout. bindData reads the
 * item at the position and applies its name and color.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.blankj.utilcode.util.ColorUtils;

public class FilterAreaAdapter extends MyRecyclerViewAdapter<FilterRes> {
    public FilterAreaAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lfa_tv_content)
        TextView tv_content;

        public ViewHolder() {
            super(R.layout.item_lv_filter_area);
        }

        @Override
        public void bindData(int position) {
            FilterRes filterRes = getItem(position);
            tv_content.setText(filterRes.getName());
            // Both branches set a color, so a reused holder never keeps the color of the row it
            // showed before. Checked rows are orange and the others grey.
            if (filterRes.getChecked()) {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
            }
        }
    }
}
