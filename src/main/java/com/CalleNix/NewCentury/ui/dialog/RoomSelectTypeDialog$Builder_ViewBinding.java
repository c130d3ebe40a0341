/*
 * Links a RoomSelectTypeDialog.Builder to its layout. The wheel view is stored into the builder's
 * wv_option1, and three views (the cancel button, the submit button and the background) are wired
 * to setCancel, setSubmit and setClose. unbind undoes each of these so the views stop referring to
 * the builder.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.contrarywind.view.WheelView;

public final class RoomSelectTypeDialog$Builder_ViewBinding implements Unbinder {
  private RoomSelectTypeDialog.Builder target;

  private View cancelView;

  private View submitView;

  private View closeView;

  @UiThread
  public RoomSelectTypeDialog$Builder_ViewBinding(final RoomSelectTypeDialog.Builder target,
      View source) {
    this.target = target;

    // This binding uses the same ids as the room count picker's binding. Each required lookup
    // throws if the inflated layout lacks the id.
    target.wv_option1 = Utils.findRequiredViewAsType(source, R.id.drpe_wv_option, "field 'wv_option1'", WheelView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.drpe_btn_cancel, "method 'setCancel'");
    cancelView = view;
    // Debouncing keeps a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.drpe_btn_submit, "method 'setSubmit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setSubmit();
      }
    });
    // Tapping the background view also closes the dialog, through setClose.
    view = Utils.findRequiredView(source, R.id.drpe_vi_bg, "method 'setClose'");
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
    RoomSelectTypeDialog.Builder target = this.target;
    // Calling unbind twice throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_option1 = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
