/*
 * Binds HourRoomTimeDialog.Builder to the picker layout: the wheel goes into wv_option1 and the
 * title text into titleTv. The cancel button, submit button and background view get debounced
 * listeners that call setCancel, setSubmit and setClose. These three views are held so unbind can
 * detach their listeners. unbind also nulls both fields and throws IllegalStateException when it
 * is repeated.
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

public final class HourRoomTimeDialog$Builder_ViewBinding implements Unbinder {
  private HourRoomTimeDialog.Builder target;

  private View cancelView;

  private View submitView;

  private View backgroundView;

  @UiThread
  public HourRoomTimeDialog$Builder_ViewBinding(final HourRoomTimeDialog.Builder target,
      View source) {
    this.target = target;

    // Both lookups throw if R.id.drpe_wv_option or R.id.title is absent from source; the builder
    // uses both views right after setContentView.
    target.wv_option1 = Utils.findRequiredViewAsType(source, R.id.drpe_wv_option, "field 'wv_option1'", WheelView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.drpe_btn_cancel, "method 'setCancel'");
    cancelView = view;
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
    // The background view closes the dialog the same way as cancel, so a tap outside the panel
    // discards the choice.
    view = Utils.findRequiredView(source, R.id.drpe_vi_bg, "method 'setClose'");
    backgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    HourRoomTimeDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_option1 = null;
    target.titleTv = null;

    // Each stored view has its listener removed and its reference dropped, so no click reaches the
    // builder after its fields are nulled.
    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
