/*
 * Connects a HomeHotAdapter.ViewHolder's iv_img to the ghh_iv_img view in the item view, and
 * unbind nulls it again; a second unbind throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HomeHotAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeHotAdapter.ViewHolder holder;

    @UiThread
    public HomeHotAdapter$ViewHolder_ViewBinding(HomeHotAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Requires the id to exist and to be an ImageView; otherwise the lookup fails, naming the
        // field.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ghh_iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeHotAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.iv_img = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
