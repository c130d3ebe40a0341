/*
 * Binds CommonSelectDialog.Builder to its layout. It stores the list and title views in the
 * builder and wires debounced clicks on three views: close to setClose, submit to setSubmit and
 * background to setBG. The builder keeps none of the three clickable views, so their references
 * live here for unbind. unbind clears the two builder fields and all three listeners; calling it
 * again throws IllegalStateException because target is already null.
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

public final class CommonSelectDialog$Builder_ViewBinding implements Unbinder {
    private CommonSelectDialog.Builder target;

    private View closeView;
    private View submitView;
    private View bgView;

    @UiThread
    public CommonSelectDialog$Builder_ViewBinding(final CommonSelectDialog.Builder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dcs_lv_data, "field 'recyclerView'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.dcs_tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dcs_iv_close, "method 'setClose'");
        closeView = view;
        // The debounced listener ignores further clicks until the current one has been handled and
        // the main thread has moved on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.dcs_btn_submit, "method 'setSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSubmit();
            }
        });
        // The background view also dismisses, through setBG.
        view = Utils.findRequiredView(source, R.id.dcs_bg, "method 'setBG'");
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setBG();
            }
        });
    }

    @Override
    public void unbind() {
        CommonSelectDialog.Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled first, so a repeated unbind fails at the check above rather than
        // detaching listeners twice.
        this.target = null;

        target.recyclerView = null;
        target.tv_title = null;

        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        bgView.setOnClickListener(null);
        bgView = null;
    }
}
