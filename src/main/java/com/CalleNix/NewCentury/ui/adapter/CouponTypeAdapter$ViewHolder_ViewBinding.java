/*
 * Connects a CouponTypeAdapter row holder to the views in its row layout and clears those links
 * again. The constructor fills the holder's title text and underline card before the holder's bind
 * reads them. unbind nulls both fields, and a second call throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CouponTypeAdapter.ViewHolder holder;

    @UiThread
    public CouponTypeAdapter$ViewHolder_ViewBinding(CouponTypeAdapter.ViewHolder target, View source) {
        this.holder = target;
        // findRequiredViewAsType fails if the id is absent or the view has another type. The
        // quoted field name goes into that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.gct_tv_name, "field 'tv_title'", TextView.class);
        target.cv_line = Utils.findRequiredViewAsType(source, R.id.gct_cv_line, "field 'cv_line'", CardView.class);
    }

    @Override
    public void unbind() {
        CouponTypeAdapter.ViewHolder holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder1.tv_title = null;
        holder1.cv_line = null;
    }
}
