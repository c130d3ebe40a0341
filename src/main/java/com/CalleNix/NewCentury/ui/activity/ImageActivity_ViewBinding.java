/*
 * Assigns ImageActivity's pager and indicator fields from a view tree and resets them on unbind.
 * The one-argument constructor uses the activity's window decor view as the root. unbind works
 * once per binding.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.rd.PageIndicatorView;

public final class ImageActivity_ViewBinding implements Unbinder {
    private ImageActivity target;

    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        ImageActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a repeated unbind throws instead of running again.
        this.target = null;

        target.mViewPager = null;
        target.mIndicatorView = null;
    }

    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        this.target = target;
        // Both lookups are required: construction fails if either id is missing from the tree or
        // has another view type.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
    }
}
