/*
 * Shows SelectBean options as a two-column grid of text tabs. bindData writes each option's name
 * and puts the bg_order drawable behind a checked option's text, removing any background from
 * unchecked ones.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.SelectBean;

public final class OrderTabAdapter extends MyRecyclerViewAdapter<SelectBean> {


    public OrderTabAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilot_tv_content)
        TextView tv_name;

        ViewHolder() {
            super(R.layout.item_lv_order_tab);
        }

        @Override
        public void bindData(int position) {
            SelectBean info = getItem(position);
            tv_name.setText(info.getName());
            if (info.getChecked()){
                tv_name.setBackgroundResource(R.drawable.bg_order);
            } else {
                // Clearing the background matters on recycled rows, which would otherwise keep the
                // highlight of an earlier checked option.
                tv_name.setBackground(null);
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Two columns: five options, for example, fill three rows laid out two, two and one.
        return new GridLayoutManager(context, 2);
    }
}
