/*
 * Displays member rights as a four-column grid, each cell an image with an optional tip naming the
 * next card level. When that name is non-empty, the tip is shown and the image is dimmed to 30%
 * opacity. When it is empty or null, the tip is hidden and the image is fully opaque.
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
import com.CalleNix.NewCentury.data.res.MemberInfoRes;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

public final class MemberRightAdapter extends MyRecyclerViewAdapter<MemberInfoRes.MemberRightsListBean> {

    public MemberRightAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context,4);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.gmr_iv_img)
        ImageView iv_img;
        @BindView(R.id.gmr_tv_tip)
        TextView tv_tip;
        ViewHolder() {
            super(R.layout.item_gv_member_right);
        }

        @Override
        public void bind(int position) {
            MemberInfoRes.MemberRightsListBean declaration = getItem(position);
            Glide.with(getContext()).load(declaration.getRightsNewImage()).into(iv_img);
            tv_tip.setText(declaration.getNextCardLevelName());
            // The same non-empty test drives both the visibility and the alpha, so the tip and the
            // fade always appear together.
            ViewUtils.setVisible(tv_tip,!StringUtils.isEmpty(declaration.getNextCardLevelName()));
            if (!StringUtils.isEmpty(declaration.getNextCardLevelName())){
                iv_img.setAlpha(0.3f);
            }else {
                // Alpha is reset explicitly because a recycled holder may still carry 0.3 from an
                // earlier item.
                iv_img.setAlpha(1f);
            }
        }
    }
}
