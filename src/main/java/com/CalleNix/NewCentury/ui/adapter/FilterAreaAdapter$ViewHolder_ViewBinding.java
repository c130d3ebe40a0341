/*
 * ButterKnife binding for FilterAreaAdapter.ViewHolder. The constructor finds the single content
 * TextView by id and stores it in the holder, throwing if the view is absent or of another type.
 * unbind clears the field, and a second unbind finds the holder reference already null and throws
 * IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class FilterAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterAreaAdapter.ViewHolder viewHolder;

    @UiThread
    public FilterAreaAdapter$ViewHolder_ViewBinding(FilterAreaAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.lfa_tv_content, "field 'tv_content'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FilterAreaAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tv_content = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
