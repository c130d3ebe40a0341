/*
 * ButterKnife binding for FilterBrandAdapter.ViewHolder. The constructor looks up the name
 * TextView, the check-mark ImageView and the divider View by id and writes them into the holder,
 * failing with an exception if any is missing or has the wrong type. unbind nulls those three
 * fields and its own holder reference, so it may run once; a second call throws
 * IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class FilterBrandAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterBrandAdapter.ViewHolder viewHolder;

    @UiThread
    public FilterBrandAdapter$ViewHolder_ViewBinding(FilterBrandAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.lfb_tv_content, "field 'tv_content'", TextView.class);
        viewHolder.iv_checked = Utils.findRequiredViewAsType(view, R.id.lfb_iv_checked, "field 'iv_checked'", ImageView.class);
        viewHolder.line = Utils.findRequiredView(view, R.id.lfb_line, "field 'line'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FilterBrandAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tv_content = null;
            viewHolder.iv_checked = null;
            viewHolder.line = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
