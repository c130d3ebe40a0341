/*
 * Lists MarketingActivityInfo entries vertically as text rows. bindData puts each entry's front
 * tag in the name view and its short description in the content view.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.MarketingActivityInfo;

public class RoomActivityAdapter extends MyRecyclerViewAdapter<MarketingActivityInfo> {

    @NonNull
    @Override
    public RoomActivityAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    public RoomActivityAdapter(Context context) {
        super(context);
    }

    /**
     * Holder for one row of item_lv_room_activity; the matching binding class fills in its three
     * text views.
     */
    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilra_tv_name)
        TextView tv_name;
        @BindView(R.id.ilra_tv_content)
        TextView tv_content;
        @BindView(R.id.ilra_tv_remark)
        TextView tv_remark;

        ViewHolder() {
            super(R.layout.item_lv_room_activity);
        }

        @Override
        public void bindData(int position) {
            MarketingActivityInfo info = getItem(position);
            // The front tag serves as the row's name text.
            tv_name.setText(info.getFrontTag());
            tv_content.setText(info.getShortDescription());
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // A plain vertical LinearLayoutManager, with one entry per row.
        return new LinearLayoutManager(context);
    }
}
