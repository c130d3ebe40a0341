/*
 * Wires the dv_iv_close view to VipDialog.Builder.setClose through a debounced click listener, and
 * removes that listener on unbind.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class VipDialog$Builder_ViewBinding implements Unbinder {
  private VipDialog.Builder target;

  private View closeView;

  @UiThread
  public VipDialog$Builder_ViewBinding(final VipDialog.Builder target, View source) {
    this.target = target;

    this.closeView = Utils.findRequiredView(source, R.id.dv_iv_close, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    // No target fields need clearing here, so the field is checked and nulled directly. A second
    // unbind finds null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
