/*
 * Lays out function entries as a five-column grid, each cell showing an item's name and an icon
 * loaded by Glide. The adapter only supplies the grid layout manager and one holder type. Item
 * storage and getItem come from MyRecyclerViewAdapter.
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

public final class MoreFunAdapter extends MyRecyclerViewAdapter<IconBean> {

    public MoreFunAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Five cells per row. The holder has no position logic, so changing the span needs no
        // other edit.
        return new GridLayoutManager(context,5);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.gmf_gv_text)
        TextView tv_icon;
        @BindView(R.id.gmf_gv_img)
        ImageView iv_icon;

        ViewHolder() {
            super(R.layout.item_gv_more_fun);
        }

        @Override
        public void bind(int position) {
            IconBean declaration = getItem(position);
            tv_icon.setText(declaration.getName());
            // Glide loads into iv_icon asynchronously, replacing whatever image the recycled cell
            // showed before.
            Glide.with(getContext()).load(declaration.getResId()).into(iv_icon);
        }
    }
}
