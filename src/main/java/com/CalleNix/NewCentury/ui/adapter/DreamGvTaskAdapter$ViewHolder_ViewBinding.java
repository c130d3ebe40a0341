/*
 * Links a DreamGvTaskAdapter holder's image, title and task button fields to views in its row
 * layout, and nulls them on unbind. The holder's bind relies on all three being set. Calling
 * unbind twice throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamGvTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DreamGvTaskAdapter.ViewHolder holder;

    @UiThread
    public DreamGvTaskAdapter$ViewHolder_ViewBinding(DreamGvTaskAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.igd_iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.igd_tv_title, "field 'tv_title'", TextView.class);
        // The task button is looked up and typed as a TextView. The adapter only sets its click
        // listener, so any clickable TextView works.
        target.btn_task = Utils.findRequiredViewAsType(source, R.id.igd_btn_task, "field 'btn_task'", TextView.class);
    }

    @Override
    public void unbind() {
        DreamGvTaskAdapter.ViewHolder holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder1.iv_img = null;
        holder1.tv_title = null;
        holder1.btn_task = null;
    }
}
