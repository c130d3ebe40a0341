/*
 * Links a DreamListAdapter holder's image and four text fields to views in its row layout, and
 * nulls them on unbind. The holder's bind writes to all five, so each id must exist in that layout
 * or construction fails. Calling unbind a second time throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DreamListAdapter.ViewHolder holder;

    @UiThread
    public DreamListAdapter$ViewHolder_ViewBinding(DreamListAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ildl_iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.ildl_tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ildl_tv_content, "field 'tv_content'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.ildl_tv_price, "field 'tv_price'", TextView.class);
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.ildl_tv_status, "field 'tv_status'", TextView.class);
    }

    @Override
    public void unbind() {
        DreamListAdapter.ViewHolder holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's own reference is cleared first, so a second unbind call reaches the throw
        // above.
        this.holder = null;
        holder1.iv_img = null;
        holder1.tv_title = null;
        holder1.tv_content = null;
        holder1.tv_price = null;
        holder1.tv_status = null;
    }
}
