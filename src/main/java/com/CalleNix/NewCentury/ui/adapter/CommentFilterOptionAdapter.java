/*
 * Lists comment filter options from a FilterOptionBean list, each with a name, a check image and a
 * divider line. createLayoutManager is not overridden here, so the layout manager comes from
 * MyRecyclerViewAdapter. The holder sets the text color and check visibility from getChecked on
 * every bind.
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
import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;
import com.blankj.utilcode.util.ColorUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CommentFilterOptionAdapter extends MyRecyclerViewAdapter<FilterOptionBean> {

    public CommentFilterOptionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ilcfo_tv_title)
        TextView tv_content;

        @BindView(R.id.ilcfo_iv_arrow)
        ImageView iv_checked;

        @BindView(R.id.ilcfo_line)
        View line;

        public ViewHolder() {
            super(R.layout.item_lv_comment_filter_option);
        }

        @Override
        public void bindData(int position) {
            FilterOptionBean bean = getItem(position);

            tv_content.setText(bean.getName());

            // Checked options get orange text and a visible check image; unchecked ones get
            // colorGrey6 text and the image is GONE, so it takes no space.
            if(bean.getChecked()){
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
                iv_checked.setVisibility(View.VISIBLE);
            } else {
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorGrey6));
                iv_checked.setVisibility(View.GONE);
            }

            // Only the row at getList().size() - 1 hides its divider, and the hide is also passed
            // to the GrowingIO agent. With three options, position 2 hides it, and positions 0 and
            // 1 leave the line untouched.
            if (position == getList().size() - 1) {
                line.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(line,View.GONE);
            }
        }
    }

}
