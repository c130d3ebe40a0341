/*
 * Connects an OrderTabAdapter row holder to its single text view and clears that reference on
 * unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class OrderTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private OrderTabAdapter.ViewHolder target;

    @UiThread
    public OrderTabAdapter$ViewHolder_ViewBinding(OrderTabAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The label string names the field in the error raised when the view is missing.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.ilot_tv_content, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderTabAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind call throw the IllegalStateException above
        // instead of clearing the field twice.
        this.target = null;

        target.tv_name = null;
    }
}
