/*
 * Connects a HomeIconAdapter.ViewHolder's tv_content and iv_img to the ghi_ ids in the item view.
 * unbind nulls both fields and the holder link, and a second call throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HomeIconAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeIconAdapter.ViewHolder holder;

    @UiThread
    public HomeIconAdapter$ViewHolder_ViewBinding(HomeIconAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Each lookup requires its id to exist with the stated type; the quoted text names the
        // field in the failure message.
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ghi_tv_content, "field 'tv_content'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ghi_iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeIconAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            // Clearing the link first is what makes a repeated unbind reach the exception.
            this.holder = null;
            holder.tv_content = null;
            holder.iv_img = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
