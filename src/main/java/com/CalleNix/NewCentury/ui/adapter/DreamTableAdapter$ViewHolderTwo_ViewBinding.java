/*
 * Links a DreamTableAdapter two-cell row holder's title, content and divider fields to views in
 * its row layout, and nulls them on unbind. The holder's bind restyles the texts and may hide the
 * divider. Calling unbind a second time throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamTableAdapter$ViewHolderTwo_ViewBinding implements Unbinder {
    private DreamTableAdapter.ViewHolderTwo holder;

    @UiThread
    public DreamTableAdapter$ViewHolderTwo_ViewBinding(DreamTableAdapter.ViewHolderTwo target, View source) {
        this.holder = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.iltt_tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.iltt_tv_content, "field 'tv_content'", TextView.class);
        // The divider is bound as a plain View, since bind only changes its visibility.
        target.iltt_view_line = Utils.findRequiredView(source, R.id.iltt_view_line, "field 'iltt_view_line'");
    }

    @Override
    public void unbind() {
        DreamTableAdapter.ViewHolderTwo holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder1.tv_title = null;
        holder1.tv_content = null;
        holder1.iltt_view_line = null;
    }
}
