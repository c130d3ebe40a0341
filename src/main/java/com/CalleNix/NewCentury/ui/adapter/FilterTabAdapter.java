/*
 * Lists SelectBean entries as tabs, each with a label, a dot and a background. bindData reads the
 * item at the position and marks the checked tab with a visible dot and a light grey background;
 * unchecked tabs hide the dot and use white. Holders are created on the tab item layout.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectBean;
import com.blankj.utilcode.util.ColorUtils;

public class FilterTabAdapter extends MyRecyclerViewAdapter<SelectBean> {
    public FilterTabAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lft_tv_content)
        TextView tv_content;
        @BindView(R.id.lft_iv_dot)
        View iv_dot;
        @BindView(R.id.lft_rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder() {
            super(R.layout.item_lv_filter_tab);
        }

        @Override
        public void bindData(int position) {
            SelectBean selectBean = getItem(position);
            tv_content.setText(selectBean.getName());
            // Both branches set the dot and the background, so a reused holder drops any earlier
            // selection's look.
            if (selectBean.getChecked()) {
                iv_dot.setVisibility(View.VISIBLE);
                rl_bg.setBackgroundColor(ColorUtils.getColor(R.color.colorGreyF9));
            } else {
                iv_dot.setVisibility(View.GONE);
                rl_bg.setBackgroundColor(ColorUtils.getColor(R.color.white));
            }
        }
    }
}
