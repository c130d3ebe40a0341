/*
 * Connects TimePickerDialog.Builder to its inflated layout. The three wheel fields are filled from
 * the dtp_wv ids, and the cancel button, submit button and background view get click listeners
 * that call setCancel, setSubmit and setClose. Each listener is a DebouncingOnClickListener, which
 * drops a repeat click that arrives before the previous one is handled. unbind reverses all of
 * this, once only.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.contrarywind.view.WheelView;

public final class TimePickerDialog$Builder_ViewBinding implements Unbinder {
  private TimePickerDialog.Builder target;

  private View cancelView;

  private View submitView;

  private View closeView;

  @UiThread
  public TimePickerDialog$Builder_ViewBinding(final TimePickerDialog.Builder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a WheelView; the quoted text names the target
    // field in that error.
    target.wv_option1 = Utils.findRequiredViewAsType(source, R.id.dtp_wv_options1, "field 'wv_option1'", WheelView.class);
    target.wv_option2 = Utils.findRequiredViewAsType(source, R.id.dtp_wv_options2, "field 'wv_option2'", WheelView.class);
    target.wv_option3 = Utils.findRequiredViewAsType(source, R.id.dtp_wv_options3, "field 'wv_option3'", WheelView.class);
    this.cancelView = Utils.findRequiredView(source, R.id.dtp_btn_cancel, "method 'setCancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel();
      }
    });
    this.submitView = Utils.findRequiredView(source, R.id.dtp_btn_submit, "method 'setSubmit'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
    this.closeView = Utils.findRequiredView(source, R.id.dtp_vi_bg, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be cleared after the binding forgets
    // it. A second unbind finds null and throws.
    TimePickerDialog.Builder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wv_option1 = null;
    target.wv_option2 = null;
    target.wv_option3 = null;

    // Removing the listeners stops the views from holding the Builder through the anonymous
    // listener classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
