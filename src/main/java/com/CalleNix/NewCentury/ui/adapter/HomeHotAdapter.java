/*
 * Shows hot-channel images from HotChannelRes items in a single horizontal row. Each ViewHolder
 * passes item_gv_home_hot to the base constructor. bindData hands the entity's show image to Glide
 * for iv_img.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HotChannelRes;
import com.bumptech.glide.Glide;

public class HomeHotAdapter extends MyRecyclerViewAdapter<HotChannelRes> {

    public HomeHotAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so all rows share one layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghh_iv_img)
        ImageView iv_img;

        ViewHolder() {
            super(R.layout.item_gv_home_hot);
        }

        @Override
        public void bindData(final int position) {
            HotChannelRes entity = getItem(position);
            // Starting a new Glide load into iv_img replaces any request still attached to a
            // recycled view.
            Glide
                    .with(getContext())
                    .load(entity.getShowImg())
                    .into(iv_img);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {

        // Horizontal and not reversed, so items scroll sideways starting from the first.
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
