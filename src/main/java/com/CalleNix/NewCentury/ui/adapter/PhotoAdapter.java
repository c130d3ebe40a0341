/*
 * Shows ImageBean photos from local paths in a three-column grid, each cell with a check-box
 * overlay. bindData loads the bean's local path into the photo view with Glide and switches the
 * check-box drawable between checked and normal according to the bean's flag.
 */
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
import com.CalleNix.NewCentury.ui.bean.ImageBean;
import com.bumptech.glide.Glide;

public final class PhotoAdapter extends MyRecyclerViewAdapter<ImageBean> {


    public PhotoAdapter(Context context) {
        super(context);

    }

    @Override
    @NonNull
    public PhotoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ip_iv_image)
        ImageView mImageView;
        @BindView(R.id.ip_iv_check)
        ImageView iv_check;


        ViewHolder() {
            super(R.layout.item_photo);
        }

        @Override
        public void bindData(int position) {
            ImageBean imageBean = getItem(position);
            Glide.with(getContext()).load(imageBean.getLocalPath()).into(mImageView);
            // Both branches set the drawable, so a reused cell drops the tick of the photo it
            // showed before.
            if (imageBean.getChecked()){
                iv_check.setBackgroundResource(R.drawable.ic_checkbox_checked);
            } else {
                iv_check.setBackgroundResource(R.drawable.ic_checkbox_normal);
            }

        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three columns: seven photos fill three rows of three, three and one.
        return new GridLayoutManager(context, 3);
    }
}
