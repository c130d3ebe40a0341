/*
 * Connects a NearestCityAdapter row holder to its row view: the constructor looks up the city text
 * view and stores it in the holder, and unbind clears that reference again.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class NearestCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NearestCityAdapter.ViewHolder target;

    @UiThread
    public NearestCityAdapter$ViewHolder_ViewBinding(NearestCityAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tv_city = Utils.findRequiredViewAsType(source, R.id.ilnc_tv_city, "field 'tv_city'", TextView.class);
    }

    @Override
    public void unbind() {
        NearestCityAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and fails here, because target is cleared
        // before the view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_city = null;
    }
}
