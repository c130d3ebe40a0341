/*
 * ButterKnife binding for DreamTableStepAdapter.ViewHolder. The constructor looks up four child
 * views of the item view by resource id and stores them in the holder's fields. unbind clears
 * those fields again. The two calls must come in that order, and unbind can run only once: it
 * drops its holder reference and throws on a second call.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamTableStepAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
     * detected.
     */
    private DreamTableStepAdapter.ViewHolder viewHolder;

    @UiThread
    public DreamTableStepAdapter$ViewHolder_ViewBinding(DreamTableStepAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        viewHolder.tv_number = Utils.findRequiredViewAsType(view, R.id.iltt3_tv_number, "field 'tv_number'", TextView.class);
        viewHolder.tv_prize = Utils.findRequiredViewAsType(view, R.id.iltt3_tv_prize, "field 'tv_prize'", TextView.class);
        viewHolder.tv_prize_number = Utils.findRequiredViewAsType(view, R.id.iltt3_tv_prize_number, "field 'tv_prize_number'", TextView.class);
        viewHolder.line = Utils.findRequiredView(view, R.id.iltt3_line, "field 'line'");
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DreamTableStepAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder != null) {
            this.viewHolder = null;
            viewHolder.tv_number = null;
            viewHolder.tv_prize = null;
            viewHolder.tv_prize_number = null;
            viewHolder.line = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
