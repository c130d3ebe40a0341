/*
 * Links a DreamTableAdapter single-cell row holder's one content text to its view, and nulls it on
 * unbind. The holder's bind writes to that field. Calling unbind a second time throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamTableAdapter$ViewHolderOne_ViewBinding implements Unbinder {
    private DreamTableAdapter.ViewHolderOne holder;

    @UiThread
    public DreamTableAdapter$ViewHolderOne_ViewBinding(DreamTableAdapter.ViewHolderOne target, View source) {
        this.holder = target;
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ilto_tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        DreamTableAdapter.ViewHolderOne holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder1.tv_content = null;
    }
}
