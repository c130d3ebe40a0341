/*
 * Shows membership rights in a horizontal row, using the same cell layout and view ids as
 * VipCommentTagAdapter. Each cell is filled from UserRightRes rights data, with the name as text
 * and the thumbnail loaded with Glide.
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

public class VipRightTagAdapter extends MyRecyclerViewAdapter<UserRightRes.RightsDataBean> {
    public VipRightTagAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public VipRightTagAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipRightTagAdapter.ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The false flag keeps items in list order from the start edge.
        return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.grv_iv_img)
        ImageView iv_img;

        @BindView(R.id.grv_tv_content)
        TextView tv_content;

        ViewHolder() {
            super(R.layout.item_gv_right_vip);
        }

        @Override
        public void bind(int position) {
            UserRightRes.RightsDataBean bean = getItem(position);
            tv_content.setText(bean.getName());
            // The thumbnail appears only once Glide finishes loading, not during bind itself; the
            // request is tied to the adapter's context.
            Glide.with(VipRightTagAdapter.this.getContext()).load(bean.getThumbnail()).into(iv_img);
        }
    }
}
