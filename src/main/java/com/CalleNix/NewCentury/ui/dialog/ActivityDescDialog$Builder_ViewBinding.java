/*
 * Binds ActivityDescDialog.Builder to its inflated layout. The constructor looks up the required
 * list and title views and stores them in the builder's fields. It also routes a debounced click
 * on the close view to setClose. unbind reverses this once, clearing the fields and the close
 * listener; a second call throws IllegalStateException because target is already null.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class ActivityDescDialog$Builder_ViewBinding implements Unbinder {
    private ActivityDescDialog.Builder target;

    /**
     * Kept here so unbind can detach the listener, since the builder has no field for the close
     * view.
     */
    private View closeView;

    @UiThread
    public ActivityDescDialog$Builder_ViewBinding(final ActivityDescDialog.Builder target, View source) {
        this.target = target;

        target.rv_content = Utils.findRequiredViewAsType(source, R.id.dad_rv_content, "field 'rv_content'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.dad_tv_title, "field 'tv_title'", TextView.class);
        View view;
        // Looked up as a plain View because only its click is needed; if the id is missing from
        // the layout, the lookup fails here with the given description.
        view = Utils.findRequiredView(source, R.id.dad_iv_close, "method 'setClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClose();
            }
        });
    }

    @Override
    public void unbind() {
        ActivityDescDialog.Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_content = null;
        target.tv_title = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
