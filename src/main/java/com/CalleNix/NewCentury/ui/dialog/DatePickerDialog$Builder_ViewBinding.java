/*
 * Binds DatePickerDialog.Builder to its layout. It stores the title and the wheel in the builder,
 * then wires debounced clicks on the cancel, submit and background views to setCancel, setSubmit
 * and setClose. Cancel and background both lead to a plain dismissal in the builder; only submit
 * reports a date. unbind clears both fields and all three listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.contrarywind.view.WheelView;

public final class DatePickerDialog$Builder_ViewBinding implements Unbinder {
    private DatePickerDialog.Builder target;

    private View cancelView;
    private View submitView;
    private View bgView;

    @UiThread
    public DatePickerDialog$Builder_ViewBinding(final DatePickerDialog.Builder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.ddp_tv_title, "field 'tv_title'", TextView.class);
        // findRequiredViewAsType checks the type, so a view of a different class under this id
        // fails here rather than at first use.
        target.wv_option1 = Utils.findRequiredViewAsType(source, R.id.ddp_wv_options1, "field 'wv_option1'", WheelView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ddp_btn_cancel, "method 'setCancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.ddp_btn_submit, "method 'setSubmit'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSubmit();
            }
        });
        // The background click is wired to setClose, not setCancel; both end in dismiss.
        view = Utils.findRequiredView(source, R.id.ddp_vi_bg, "method 'setClose'");
        bgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClose();
            }
        });
    }

    @Override
    public void unbind() {
        DatePickerDialog.Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields, so a repeated unbind fails at the check instead of
        // touching cleared views.
        this.target = null;

        target.tv_title = null;
        target.wv_option1 = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        bgView.setOnClickListener(null);
        bgView = null;
    }
}
