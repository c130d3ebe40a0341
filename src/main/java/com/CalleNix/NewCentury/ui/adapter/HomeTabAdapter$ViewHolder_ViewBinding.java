/*
 * Connects a HomeTabAdapter.ViewHolder's text, underline and container to their views in the item
 * view. unbind nulls all three fields and the holder link, and a second call throws
 * IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeTabAdapter.ViewHolder holder;

    @UiThread
    public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ght_tv_content, "field 'tv_content'", TextView.class);
        // line is looked up as a plain View with no type check, while the other two views must
        // match TextView and LinearLayout.
        target.line = Utils.findRequiredView(source, R.id.ght_line, "field 'line'");
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeTabAdapter.ViewHolder holder = this.holder;
        if (holder != null) {
            this.holder = null;
            holder.tv_content = null;
            holder.line = null;
            holder.linearLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
