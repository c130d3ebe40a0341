/*
 * ButterKnife binding for FilterConditionAdapter.ViewHolder. The constructor resolves the row
 * container, the label TextView, the arrow ImageView and the divider from the item view by id and
 * assigns them to the holder, throwing if one is missing or of the wrong type. unbind nulls all
 * four fields and the stored holder, so calling unbind again throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class FilterConditionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterConditionAdapter.ViewHolder viewHolder;

    @UiThread
    public FilterConditionAdapter$ViewHolder_ViewBinding(FilterConditionAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.gfc_layout = Utils.findRequiredView(view, R.id.gfc_layout, "field 'gfc_layout'");
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.gfc_tv_content, "field 'tv_content'", TextView.class);
        viewHolder.iv_arrow = Utils.findRequiredViewAsType(view, R.id.gfc_iv_arrow, "field 'iv_arrow'", ImageView.class);
        viewHolder.line = Utils.findRequiredView(view, R.id.gfc_line, "field 'line'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FilterConditionAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.gfc_layout = null;
            viewHolder.tv_content = null;
            viewHolder.iv_arrow = null;
            viewHolder.line = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
