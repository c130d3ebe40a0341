/*
 * Connects a PayTypeAdapter row holder to its six views: title, description text, image, check
 * mark, tip icon and the layout around the description. The constructor looks up each one by id in
 * the row view, and unbind drops all six references; unbind can run only once.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class PayTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PayTypeAdapter.ViewHolder target;

    @UiThread
    public PayTypeAdapter$ViewHolder_ViewBinding(PayTypeAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row view or holds another view type, so
        // a layout edit that drops or retypes one of these views fails as soon as the binding is
        // built.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.ilpt_tv_title, "field 'tv_title'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.ilpt_tv_desc, "field 'tv_desc'", TextView.class);
        target.iv_img = Utils.findRequiredViewAsType(source, R.id.ilpt_iv_img, "field 'iv_img'", ImageView.class);
        target.iv_check = Utils.findRequiredViewAsType(source, R.id.ilpt_iv_check, "field 'iv_check'", ImageView.class);
        target.iv_desc = Utils.findRequiredViewAsType(source, R.id.ilpt_iv_desc, "field 'iv_desc'", ImageView.class);
        target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ilpt_ll_desc, "field 'll_desc'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PayTypeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_desc = null;
        target.iv_img = null;
        target.iv_check = null;
        target.iv_desc = null;
        target.ll_desc = null;
    }
}
