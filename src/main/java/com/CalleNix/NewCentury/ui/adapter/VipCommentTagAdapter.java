/*
 * Shows rights tags in a single horizontal row. Each cell shows the tag's title and uses its
 * drawable resource id as the image view's background, so no image is fetched, unlike the
 * Glide-backed rights adapters.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.VipRightTag;

public class VipCommentTagAdapter extends MyRecyclerViewAdapter<VipRightTag> {
    public VipCommentTagAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public VipCommentTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipCommentTagAdapter.ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The false flag keeps normal order, so the first tag sits at the start edge.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.grv_iv_img)
        ImageView iv_img;

        @BindView(R.id.grv_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_gv_right_vip);
        }

        @Override
        public void bind(int position) {
            VipRightTag vipRightTag = getItem(position);
            tv_content.setText(vipRightTag.getTitle());
            // As a background, the drawable is stretched to the view's bounds instead of being
            // scaled as image content.
            iv_img.setBackgroundResource(vipRightTag.getImgRes());
        }
    }
}
