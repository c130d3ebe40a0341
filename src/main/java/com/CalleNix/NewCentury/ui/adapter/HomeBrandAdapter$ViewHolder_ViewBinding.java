/*
 * Connects a HomeBrandAdapter.ViewHolder's iv_img field to the ghb_iv_img view inside the item
 * view, and unbind releases that reference again.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HomeBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeBrandAdapter.ViewHolder holder;

    @UiThread
    public HomeBrandAdapter$ViewHolder_ViewBinding(HomeBrandAdapter.ViewHolder target, View source) {
        this.holder = target;
        // The lookup requires the id to exist and to be an ImageView; the quoted text names the
        // field in the failure message.
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ghb_iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeBrandAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.iv_img = null;
            return;
        }
        // Reached on a second unbind, because the first one nulled holder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
