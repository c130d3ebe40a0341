/*
 * Links a DreamLvTaskAdapter holder's image, texts, label box and two progress views to views in
 * its row layout, and nulls them all on unbind. The adapter measures and resizes these views after
 * layout, so each id must be present. Calling unbind twice throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class DreamLvTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DreamLvTaskAdapter.ViewHolder holder;

    @UiThread
    public DreamLvTaskAdapter$ViewHolder_ViewBinding(DreamLvTaskAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ildt_iv_img, "field 'iv_img'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.ildt_tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.ildt_tv_content, "field 'tv_content'", TextView.class);
        target.tv_process = Utils.findRequiredViewAsType(source, R.id.ildt_tv_process, "field 'tv_process'", TextView.class);
        target.rl_process = Utils.findRequiredViewAsType(source, R.id.ildt_rl_process, "field 'rl_process'", RelativeLayout.class);
        // Both progress views are bound as plain Views. The one with the _0 id is the track whose
        // measured width bind reads. The other is the filled part whose width bind sets.
        target.pb_progress = Utils.findRequiredView(source, R.id.ildt_pb_progress_0, "field 'pb_progress'");
        target.vi_progress = Utils.findRequiredView(source, R.id.ildt_pb_progress, "field 'vi_progress'");
    }

    @Override
    public void unbind() {
        DreamLvTaskAdapter.ViewHolder holder1 = this.holder;
        if (holder1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;
        holder1.iv_img = null;
        holder1.tv_title = null;
        holder1.tv_content = null;
        holder1.tv_process = null;
        holder1.rl_process = null;
        holder1.pb_progress = null;
        holder1.vi_progress = null;
    }
}
