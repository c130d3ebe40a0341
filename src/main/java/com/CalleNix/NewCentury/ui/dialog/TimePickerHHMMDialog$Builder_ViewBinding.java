/*
 * Connects TimePickerHHMMDialog.Builder to its inflated layout. The hour and minute WheelViews
 * come from the dtph_wv ids, and the cancel button, submit button and background view get
 * debounced click listeners that call setCancel, setSubmit and setClose. unbind clears the wheel
 * fields and listeners, and it may run only once.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.contrarywind.view.WheelView;

public final class TimePickerHHMMDialog$Builder_ViewBinding implements Unbinder {
  private TimePickerHHMMDialog.Builder target;

  private View cancelView;

  private View submitView;

  private View closeView;

  @UiThread
  public TimePickerHHMMDialog$Builder_ViewBinding(final TimePickerHHMMDialog.Builder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a WheelView; the quoted text names the field
    // in that error.
    target.wv_option1 = Utils.findRequiredViewAsType(source, R.id.dtph_wv_options1, "field 'wv_option1'", WheelView.class);
    target.wv_option2 = Utils.findRequiredViewAsType(source, R.id.dtph_wv_options2, "field 'wv_option2'", WheelView.class);
    this.cancelView = Utils.findRequiredView(source, R.id.dtph_btn_cancel, "method 'setCancel'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel();
      }
    });
    this.submitView = Utils.findRequiredView(source, R.id.dtph_btn_submit, "method 'setSubmit'");
    submitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSubmit();
      }
    });
    this.closeView = Utils.findRequiredView(source, R.id.dtph_vi_bg, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before forgetting it, so its fields can still be cleared. A
    // second call finds null and throws.
    TimePickerHHMMDialog.Builder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wv_option1 = null;
    target.wv_option2 = null;

    // Detaching the listeners removes the views' references to the Builder through the anonymous
    // listener classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
