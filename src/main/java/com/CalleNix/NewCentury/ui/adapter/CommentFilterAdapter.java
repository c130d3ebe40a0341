/*
 * Lays out comment filter choices in a two-column grid, each with a name and a triangle arrow. Two
 * flags on each FilterSelectBean set the look: getSelected picks orange or grey for the text and
 * arrow, and getChecked picks the up or down arrow. The holder sets both on every bind, so a
 * recycled row never keeps the previous item's color or arrow.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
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

public class CommentFilterAdapter extends MyRecyclerViewAdapter<FilterSelectBean> {

    public CommentFilterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Two columns, so items fill rows left to right in pairs.
        return new GridLayoutManager(context, 2);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.igcf_tv_title)
        TextView tv_content;

        @BindView(R.id.igcf_iv_arrow)
        ImageView iv_arrow;

        public ViewHolder(){
            super(R.layout.item_gv_comment_filter);
        }

        @Override
        public void bindData(int position) {
            FilterSelectBean bean = getItem(position);

            tv_content.setText(bean.getName());

            // Each of the four flag combinations sets both the arrow drawable and the text color.
            // For example, selected and unchecked gives the orange down triangle with orange text,
            // while unselected and checked gives the grey up triangle with colorBlack3 text.
            if(bean.getSelected()){
                if(bean.getChecked()){
                    // The arrow is set as the view's background rather than its image source, so
                    // it is drawn to the ImageView's bounds.
                    iv_arrow.setBackgroundResource(R.drawable.icon_triangle_orange_up);
                } else {
                    iv_arrow.setBackgroundResource(R.drawable.icon_triangle_orange_down);
                }
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                if(bean.getChecked()){
                    iv_arrow.setBackgroundResource(R.drawable.icon_triangle_grey_up);
                } else {
                    iv_arrow.setBackgroundResource(R.drawable.icon_triangle_grey_down);
                }
                tv_content.setTextColor(ColorUtils.getColor(R.color.colorBlack3));
            }

        }
    }

}
