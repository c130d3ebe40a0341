/*
 * Shows icon entries from ImgDataInfo items in a four-column grid, each with a name and an image.
 * Each ViewHolder passes item_gv_home_icon to the base constructor. bindData writes the name, then
 * loads the advertising image into iv_img with Glide.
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
import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.bumptech.glide.Glide;

public class HomeIconAdapter extends MyRecyclerViewAdapter<ImgDataInfo> {

    public HomeIconAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghi_tv_content)
        TextView tv_content;
        @BindView(R.id.ghi_iv_img)
        ImageView iv_img;

        ViewHolder() {
            super(R.layout.item_gv_home_icon);
        }

        @Override
        public void bindData(final int position) {
            ImgDataInfo entity = getItem(position);
            tv_content.setText(entity.getName());
            // The image URL is read through getData().get(position), the base adapter's list,
            // rather than through the entity fetched above.
            Glide
                    .with(getContext())
                    .load(getData().get(position).getAdvertisingImage())
                    .into(iv_img);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {

        // Four columns; e.g. ten icons fill rows of 4, 4 and 2.
        return new GridLayoutManager(context, 4);
    }
}
