/*
 * Binds CouponExchangeDialog.Builder to its layout. It stores the input field in the builder and
 * wires debounced clicks on the close, exchange and clear views to setClose, setSubmit and
 * setClear. The three clickable views are held here, not on the builder, so unbind can detach
 * them. unbind clears et_input and all three listeners and throws IllegalStateException if called
 * a second time.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponExchangeDialog$Builder_ViewBinding implements Unbinder {
    private CouponExchangeDialog.Builder target;

    private View closeView;
    private View submitView;
    private View clearView;

    @UiThread
    public CouponExchangeDialog$Builder_ViewBinding(final CouponExchangeDialog.Builder target, View source) {
        this.target = target;

        target.et_input = Utils.findRequiredViewAsType(source, R.id.dce_et_input, "field 'et_input'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.dce_btn_close, "method 'setClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClose();
            }
        });
        view = Utils.findRequiredView(source, R.id.dce_btn_exchange, "method 'setSubmit'");
        submitView = view;
        // The debounced listener ignores further taps until the current click has been handled,
        // which reduces duplicate redeem requests from a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setSubmit();
            }
        });
        // Clearing only empties the input; it neither closes the dialog nor sends anything.
        view = Utils.findRequiredView(source, R.id.dce_btn_clear, "method 'setClear'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClear();
            }
        });
    }

    @Override
    public void unbind() {
        CouponExchangeDialog.Builder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_input = null;

        closeView.setOnClickListener(null);
        closeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
