/*
 * Connects the four views of a HomeGoodAdapter.ViewHolder (image, title, original price and price)
 * to their ghg_ ids in the item view. unbind nulls the holder link and all four fields, and a
 * second call throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HomeGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeGoodAdapter.ViewHolder holder;

    @UiThread
    public HomeGoodAdapter$ViewHolder_ViewBinding(HomeGoodAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Each lookup requires its id to exist with the given type; a failure at any line stops
        // the binding there, so later fields stay unset.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ghg_iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.ghg_tv_title, "field 'tv_title'", TextView.class);
        target.tv_origin_price = Utils.findRequiredViewAsType(source, R.id.ghg_tv_origin_price, "field 'tv_origin_price'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.ghg_tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeGoodAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            // The link is nulled first, so any later unbind falls through to the exception.
            this.holder = null;
            holder.iv_img = null;
            holder.tv_title = null;
            holder.tv_origin_price = null;
            holder.tv_price = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
