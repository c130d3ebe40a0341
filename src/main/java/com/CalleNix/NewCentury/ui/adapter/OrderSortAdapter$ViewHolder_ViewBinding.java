/*
 * Connects an OrderSortAdapter row holder to its row view: the constructor looks up the text view
 * and the image view, and unbind drops both references.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class OrderSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderSortAdapter.ViewHolder target;

    @UiThread
    public OrderSortAdapter$ViewHolder_ViewBinding(OrderSortAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // findRequiredViewAsType fails at once if the row view lacks this id or holds a view of
        // another type, so the field is never left null.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.igos_tv_content, "field 'tv_name'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.igos_iv_img, "field 'iv_img'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderSortAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.iv_img = null;
    }
}
