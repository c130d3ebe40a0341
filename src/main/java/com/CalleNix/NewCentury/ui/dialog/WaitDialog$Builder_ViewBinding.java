/*
 * Fills WaitDialog.Builder.mMessageView from tv_wait_message and clears it again on unbind; no
 * click listeners are bound.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class WaitDialog$Builder_ViewBinding implements Unbinder {
  private WaitDialog.Builder target;

  @UiThread
  public WaitDialog$Builder_ViewBinding(WaitDialog.Builder target, View source) {
    this.target = target;

    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.tv_wait_message, "field 'mMessageView'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitDialog.Builder target = this.target;
    if (target == null) {
      // A second unbind finds the target already cleared and throws.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mMessageView = null;
  }
}
