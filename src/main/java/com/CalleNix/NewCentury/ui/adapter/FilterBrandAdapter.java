/*
 * Lists FilterRes brand entries, each row showing a name, a check mark and a divider. bindData
 * reads selection from the item's checked flag: a checked row turns orange and shows the mark, and
 * an unchecked one turns grey and removes the mark from the layout. Each holder is created on the
 * brand item layout.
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
import com.CalleNix.NewCentury.data.res.FilterRes;
import com.blankj.utilcode.util.ColorUtils;

public class FilterBrandAdapter extends MyRecyclerViewAdapter<FilterRes> {
    public FilterBrandAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lfb_tv_content)
        TextView tv_content;
        @BindView(R.id.lfb_iv_checked)
        ImageView iv_checked;
        @BindView(R.id.lfb_line)
        View line;

        public ViewHolder() {
            super(R.layout.item_lv_filter_brand);
        }

        @Override
        public void bindData(int position) {
            FilterRes filterRes = getItem(position);
            tv_content.setText(filterRes.getName());
            if (filterRes.getChecked()) {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                // GONE rather than INVISIBLE, so the absent mark takes no space in the row.
                iv_checked.setVisibility(View.GONE);
            }
            // With a list of 4 items, only position 3 loses its divider.
            if (position == getData().size() - 1) {
                line.setVisibility(View.GONE);
            }
        }
    }


}
