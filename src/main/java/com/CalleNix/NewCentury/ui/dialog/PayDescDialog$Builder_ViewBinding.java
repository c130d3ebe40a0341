/*
 * Attaches a PayDescDialog.Builder to its layout. The title and content text views are stored on
 * the builder, and the close view gets a debouncing listener that calls setClose. unbind clears
 * both fields, detaches the listener and throws if called a second time.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class PayDescDialog$Builder_ViewBinding implements Unbinder {
  private PayDescDialog.Builder target;

  private View closeView;

  @UiThread
  public PayDescDialog$Builder_ViewBinding(final PayDescDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.dpd_tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.dpd_tv_content, "field 'tv_content'", TextView.class);
    // The close view is held here only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.dpd_iv_close, "method 'setClose'");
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
    PayDescDialog.Builder target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
