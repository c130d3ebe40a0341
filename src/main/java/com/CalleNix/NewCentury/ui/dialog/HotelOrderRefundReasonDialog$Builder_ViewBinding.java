/*
 * Connects HotelOrderRefundReasonDialog.Builder to its layout. It stores the reason wheel in
 * wv_option and routes the cancel button, the submit button and the background view to setCancel,
 * setSubmit and setClose through debounced click listeners. The three clickable views are held
 * only so unbind can remove their listeners. unbind clears everything and throws if it is called a
 * second time.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.contrarywind.view.WheelView;

public final class HotelOrderRefundReasonDialog$Builder_ViewBinding implements Unbinder {
  private HotelOrderRefundReasonDialog.Builder target;

  private View cancelView;

  private View submitView;

  private View backgroundView;

  @UiThread
  public HotelOrderRefundReasonDialog$Builder_ViewBinding(
      final HotelOrderRefundReasonDialog.Builder target, View source) {
    this.target = target;

    // The wheel is bound as a field only and gets no click listener here; selection is handled by
    // the builder's item-selected listener.
    target.wv_option = Utils.findRequiredViewAsType(source, R.id.refund_reason_wv, "field 'wv_option'", WheelView.class);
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
    // The background view also closes the dialog, so tapping outside the panel acts like cancel.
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
    HotelOrderRefundReasonDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any second unbind into an IllegalStateException.
    this.target = null;

    target.wv_option = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backgroundView.setOnClickListener(null);
    backgroundView = null;
  }
}
