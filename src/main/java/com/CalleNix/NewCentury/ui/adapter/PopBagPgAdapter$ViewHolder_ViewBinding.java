/*
 * Connects a PopBagPgAdapter row holder to its five views: image, name, intro text, price text and
 * the receive label. The constructor fills each holder field from the row view by id, and unbind
 * clears them and marks the binding as used up.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class PopBagPgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PopBagPgAdapter.ViewHolder target;

    @UiThread
    public PopBagPgAdapter$ViewHolder_ViewBinding(PopBagPgAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The receive view is looked up as a TextView, so the layout must declare a TextView or a
        // subclass of it under this id.
        target.recevie = Utils.findRequiredViewAsType(source, R.id.popp_btn_receive, "field 'recevie'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.popp_iv_img, "field 'img'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.popp_tv_name, "field 'tv_name'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.popp_tv_intro, "field 'desc'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.popp_tv_price, "field 'tv_price'", TextView.class);
    }

    @Override
    public void unbind() {
        PopBagPgAdapter.ViewHolder target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recevie = null;
        target.img = null;
        target.tv_name = null;
        target.desc = null;
        target.tv_price = null;
    }
}
