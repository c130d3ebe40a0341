/*
 * Lists SelectBean sort options, each row holding a name, a check mark and a divider. bindData
 * picks the item at the position: a checked option gets orange text and a visible mark, and an
 * unchecked one gets grey text and its mark removed. Holders are created on the sort item layout.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectBean;
import com.blankj.utilcode.util.ColorUtils;

public class FilterSortAdapter extends MyRecyclerViewAdapter<SelectBean> {
    public FilterSortAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lfs_tv_content)
        TextView tv_content;
        @BindView(R.id.lfs_iv_checked)
        ImageView iv_checked;
        @BindView(R.id.lfs_line)
        View line;

        public ViewHolder() {
            super(R.layout.item_lv_filter_sort);
        }

        @Override
        public void bindData(int position) {
            SelectBean selectBean = getItem(position);
            tv_content.setText(selectBean.getName());
            // Both branches set color and mark visibility, so a reused holder does not carry over
            // an earlier row's selection.
            if (selectBean.getChecked()) {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                iv_checked.setVisibility(View.GONE);
            }
            // Only the final position, size minus one, loses its divider; with 3 options that is
            // position 2.
            if (position == getData().size() - 1) {
                line.setVisibility(View.GONE);
            }
        }
    }
}
