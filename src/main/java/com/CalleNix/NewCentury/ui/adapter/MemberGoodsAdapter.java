/*
 * Shows redeemable member goods as a two-column grid of cards with a name, an image and the points
 * needed. Each bind loads the image with Glide and installs a new click listener on the redeem
 * text. That listener opens an in-app web page for the item, built from a fixed detail address
 * plus the item's id.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.api.Html5Url;
import com.CalleNix.NewCentury.data.res.MemberInfoRes;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class MemberGoodsAdapter extends MyRecyclerViewAdapter<MemberInfoRes.ShandsisGoodsBean> {

    public MemberGoodsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context,2);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lmg_iv_img)
        ImageView iv_img;
        @BindView(R.id.lmg_tv_convert)
        TextView tv_convert;
        @BindView(R.id.lmg_tv_name)
        TextView tv_name;
        @BindView(R.id.lmg_tv_points)
        TextView tv_points;

        ViewHolder() {
            super(R.layout.item_lv_member_goods);
        }

        @Override
        public void bind(int position) {
            MemberInfoRes.ShandsisGoodsBean declaration = getItem(position);
            tv_name.setText(declaration.getName());
            Glide.with(getContext()).load(declaration.getImg()).into(iv_img);
            // Appending an empty string converts the points value to its text form before it
            // reaches setText.
            tv_points.setText(declaration.getAllowUserPoint()+"");
            // A new listener replaces the previous one each time the recycled holder is bound, so
            // a click always refers to the item at the current position.
            tv_convert.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    // The click is reported to VdsAgent before navigating.
                    VdsAgent.onClick(this, v);
                    Html5Activity.start(getContext(),Html5Url.POINT_GOOD_DETAIL+declaration.getId());
                }
            });
        }
    }
}
