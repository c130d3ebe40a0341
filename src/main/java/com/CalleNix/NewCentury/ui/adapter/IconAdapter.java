/*
 * Adapter that lays out IconBean items as a grid of labelled icons. createLayoutManager fixes the
 * grid at four columns. Each ViewHolder inflates item_gv_user and shows the bean's name with its
 * image loaded by Glide.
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
import com.CalleNix.NewCentury.ui.bean.IconBean;
import com.bumptech.glide.Glide;

public final class IconAdapter extends MyRecyclerViewAdapter<IconBean> {

    public IconAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Four cells per row; for example, nine icons fill two rows and leave one icon on a third.
        return new GridLayoutManager(context, 4);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.user_gv_tv)
        TextView tv_icon;
        @BindView(R.id.user_gv_iv)
        ImageView iv_icon;

        ViewHolder() {
            super(R.layout.item_gv_user);
        }

        @Override
        public void bind(int position) {
            IconBean iconBean = getItem(position);
            tv_icon.setText(iconBean.getName());
            // Glide loads the bean's resource id into the image view, and the new request replaces
            // any earlier one a recycled holder made for that view.
            Glide.with(getContext()).load(iconBean.getResId()).into(iv_icon);
        }
    }
}
