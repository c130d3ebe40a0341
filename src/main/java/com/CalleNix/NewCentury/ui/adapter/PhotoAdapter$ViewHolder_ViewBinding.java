/*
 * Connects a PhotoAdapter cell holder to its photo and check-box image views, and clears both on
 * unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class PhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PhotoAdapter.ViewHolder target;

    @UiThread
    public PhotoAdapter$ViewHolder_ViewBinding(PhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // The photo view must exist under this id and be an ImageView, or the lookup throws.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.ip_iv_image, "field 'mImageView'", ImageView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.ip_iv_check, "field 'iv_check'", ImageView.class);
    }

    @Override
    public void unbind() {
        PhotoAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here, because the first call leaves target null before it
        // clears the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageView = null;
        target.iv_check = null;
    }
}
