/*
 * Lists dream tasks one row each, with a type image, name, introduction, prize text and status
 * label. The image and the prize text are derived by DreamTaskUtils from the task. The name,
 * introduction and status are read from the DreamTaskBean itself. The base adapter supplies the
 * items and the layout manager.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.DreamTaskBean;
import com.CalleNix.NewCentury.util.DreamTaskUtils;
import com.bumptech.glide.Glide;

public class DreamListAdapter extends MyRecyclerViewAdapter<DreamTaskBean> {
    public DreamListAdapter(Context context) {
        super(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder and layout, whatever the viewType.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ildl_iv_img)
        ImageView iv_img;
        @BindView(R.id.ildl_tv_title)
        TextView tv_title;
        @BindView(R.id.ildl_tv_content)
        TextView tv_content;

        @BindView(R.id.ildl_tv_price)
        TextView tv_price;

        @BindView(R.id.ildl_tv_status)
        TextView tv_status;


        ViewHolder() {
            super(R.layout.item_lv_dream_list);
        }


        @Override
        public void bind(int position) {
            DreamTaskBean item = getItem(position);
            // The image source is chosen by DreamTaskUtils from the task's type, not read from a
            // field of the item.
            Glide.with(getContext()).load(DreamTaskUtils.getTaskTypeImage(item)).into(iv_img);
            tv_title.setText(item.getName());
            tv_content.setText(item.getIntroduce());
            // The prize line is built by DreamTaskUtils from the item, not stored on it.
            tv_price.setText(DreamTaskUtils.getPrizeDescription(item));
            tv_status.setText(item.getTypeByTitle());
        }
    }
}
