/*
 * Binds HotelOrderRulesActivity's web container and back control from its layout, sends
 * back-control clicks to setBack, and clears both again in unbind.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class HotelOrderRulesActivity_ViewBinding implements Unbinder {
    private HotelOrderRulesActivity target;

    /**
     * Held only so unbind can detach its click listener; the activity has no field for the back
     * control.
     */
    private View backView;

    @UiThread
    public HotelOrderRulesActivity_ViewBinding(HotelOrderRulesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotelOrderRulesActivity_ViewBinding(final HotelOrderRulesActivity target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks horu_ll_web_view, before initViews() uses it.
        target.ll_web_view = Utils.findRequiredViewAsType(source, R.id.horu_ll_web_view, "field 'll_web_view'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.horu_back, "method 'setBack'");
        backView = view;
        // Debounced, so a quick double tap calls setBack, and so finish(), only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HotelOrderRulesActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_web_view = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
