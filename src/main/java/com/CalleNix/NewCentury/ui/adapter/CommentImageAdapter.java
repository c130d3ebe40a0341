/*
 * Shows a comment's image URLs as a grid of three columns and loads each URL into a rounded image
 * cell with Glide. The strings come from the base adapter's data list. Each holder is built on the
 * item_gv_comment_image layout.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.bumptech.glide.Glide;
import com.gcssloop.widget.RCImageView;

public class CommentImageAdapter extends MyRecyclerViewAdapter<String> {

    public CommentImageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Three cells per row, so seven images fill rows of 3, 3 and 1.
        return new GridLayoutManager(context, 3);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.igci_iv_img)
        RCImageView iv_img;

        public ViewHolder() {
            super(R.layout.item_gv_comment_image);
        }

        @Override
        public void bindData(int position) {
            String item = getItem(position);

            // Glide loads the image asynchronously and replaces any earlier request on the same
            // reused view.
            Glide.with(getContext()).load(item).into(iv_img);
        }
    }

}
