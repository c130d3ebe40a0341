/*
 * Connects an Html5Activity to its views and its close button, and later disconnects them. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up three required views by id and stores them in the activity's fields. It
 * also gives the close view a debounced click listener that calls setClose. unbind may succeed
 * only once: it nulls those fields and removes the listener, and a second call throws.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class Html5Activity_ViewBinding implements Unbinder {
    private Html5Activity activity;
    /**
     * Kept only so unbind can remove the click listener; the listener holds a reference to the
     * target activity.
     */
    private View closeButton;

    @UiThread
    public Html5Activity_ViewBinding(Html5Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        Html5Activity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so any later unbind call hits the guard above.
        this.activity = null;

        target.ll_web_view = null;
        target.titleLayer = null;
        target.tv_title = null;

        // Removing the listener drops its captured reference to the activity, so the view no
        // longer keeps the finished activity reachable.
        closeButton.setOnClickListener(null);
        closeButton = null;
    }

    @UiThread
    public Html5Activity_ViewBinding(final Html5Activity target, View source) {
        activity = target;
        // Each lookup fails immediately when the id is absent from the source tree or the view is
        // a different type.
        target.ll_web_view = Utils.findRequiredViewAsType(source, R.id.html5_ll_web_view, "field 'll_web_view'", LinearLayout.class);
        target.titleLayer = Utils.findRequiredViewAsType(source, R.id.html5_rl_title, "field 'titleLayer'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.html5_tv_title, "field 'tv_title'", TextView.class);
        (this.closeButton = Utils.findRequiredView(source, R.id.html5_btn_close, "method 'setClose'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.setClose();
            }
        });
    }
}
