/*
 * Binds CommonDialog.Builder to its layout. It stores the content, cancel and confirm text views
 * in the builder and gives cancel and confirm debounced click listeners that call setClose and
 * setSubmit. Each of the two buttons is looked up once and serves both as a field and as a click
 * target. unbind clears the three fields and both listeners, and can run only once; a second call
 * throws IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CommonDialog$Builder_ViewBinding implements Unbinder {
    private CommonDialog.Builder target;

    /**
     * Held separately from the builder's fields so unbind can still detach the listeners after
     * those fields are nulled.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public CommonDialog$Builder_ViewBinding(final CommonDialog.Builder target, View source) {
        this.target = target;

        target.tv_content = Utils.findRequiredViewAsType(source, R.id.dc_tv_content, "field 'tv_content'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.dc_tv_cancel, "field 'tv_cancel' and method 'setClose'");
        // castView checks that the view already found is a TextView, so one lookup serves both the
        // field and the listener.
        target.tv_cancel = Utils.castView(view, R.id.dc_tv_cancel, "field 'tv_cancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClose();
            }
        });

        view = Utils.findRequiredView(source, R.id.dc_tv_confirm, "field 'tv_confirm' and method 'setSubmit'");
        target.tv_confirm = Utils.castView(view, R.id.dc_tv_confirm, "field 'tv_confirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        CommonDialog.Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated unbind stops at the check above instead of
        // clearing views again.
        this.target = null;

        target.tv_content = null;
        target.tv_cancel = null;
        target.tv_confirm = null;

        cancelView.setOnClickListener(null);

        confirmView.setOnClickListener(null);
        cancelView = null;
        confirmView = null;
    }
}
