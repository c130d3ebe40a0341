package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.res.HomeBrandRes;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

/**
 * Shows brand thumbnails from HomeBrandRes items in a three-column grid. Each ViewHolder passes
 * item_gv_home_brand to the base constructor. bindData then either loads the item's breviary image
 * into iv_img with Glide, or clears that view when the image string is empty.
 */
public class HomeBrandAdapter extends MyRecyclerViewAdapter<HomeBrandRes> {

    public HomeBrandAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The parent and viewType are not used, so every row gets the same layout.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ghb_iv_img)
        ImageView iv_img;

        ViewHolder() {
            super(R.layout.item_gv_home_brand);
        }

        @Override
        public void bindData(final int position) {
            // The base adapter's getItem supplies the entity for this position; an empty image
            // string takes the clear branch.
            HomeBrandRes entity = getItem(position);
            // Without an image the view is cleared, so a recycled holder does not show the
            // previous brand's image.
            if (!StringUtils.isEmpty(entity.getBreviaryImage())) {

                Glide
                        .with(getContext())
                        .load(entity.getBreviaryImage())
                        .into(iv_img);
            } else {
                Glide.with(getContext()).clear(iv_img);
            }

        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {

        // Three columns, so e.g. seven brands fill rows of 3, 3 and 1.
        return new GridLayoutManager(context, 3);
    }
}
