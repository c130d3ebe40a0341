/*
 * Lists membership rights vertically through a LinearLayoutManager. Each row shows a right's name
 * as the title and its short name as the content, and its thumbnail is loaded into the image with
 * Glide on the adapter's context.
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
import com.CalleNix.NewCentury.data.res.UserRightRes;
import com.bumptech.glide.Glide;

public class RoomTypeVipAdapter extends MyRecyclerViewAdapter<UserRightRes.RightsDataBean> {
    public RoomTypeVipAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public RoomTypeVipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same holder and layout.
        return new RoomTypeVipAdapter.ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilrv_tv_title)
        TextView tv_title;

        @BindView(R.id.ilrv_tv_content)
        TextView tv_content;

        @BindView(R.id.ilrv_iv_img)
        ImageView iv_img;

        ViewHolder() {
            // The layout id goes to the base holder; the @BindView fields are filled by
            // RoomTypeVipAdapter$ViewHolder_ViewBinding.
            super(R.layout.item_lv_room_vip);
        }

        @Override
        public void bind(int position) {
            UserRightRes.RightsDataBean vipRightTag = getItem(position);
            tv_content.setText(vipRightTag.getShortName());
            tv_title.setText(vipRightTag.getName());
            // Glide loads asynchronously, so the image appears after bind returns; the request
            // follows the lifecycle of the adapter's context.
            Glide.with(RoomTypeVipAdapter.this.getContext()).load(vipRightTag.getThumbnail()).into(iv_img);
        }
    }
}
