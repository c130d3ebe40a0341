/*
 * ButterKnife binding for FilterTabAdapter.ViewHolder. The constructor finds the label TextView,
 * the dot View and the background RelativeLayout by id and stores them in the holder, throwing if
 * one is absent or of the wrong type. unbind clears the three fields and its holder reference, so
 * it works only once and a repeat throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class FilterTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FilterTabAdapter.ViewHolder viewHolder;

    @UiThread
    public FilterTabAdapter$ViewHolder_ViewBinding(FilterTabAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.lft_tv_content, "field 'tv_content'", TextView.class);
        viewHolder.iv_dot = Utils.findRequiredView(view, R.id.lft_iv_dot, "field 'iv_dot'");
        viewHolder.rl_bg = Utils.findRequiredViewAsType(view, R.id.lft_rl_bg, "field 'rl_bg'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        FilterTabAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tv_content = null;
            viewHolder.iv_dot = null;
            viewHolder.rl_bg = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
