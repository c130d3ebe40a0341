/*
 * Connects an OrderCancelDialog.Builder to its inflated layout. The constructor finds the title
 * and cancel-text views by id and stores them on the builder. It then sends clicks on the close
 * and confirm views to setClose and setConfirm through debouncing listeners. unbind undoes this
 * once: it clears the builder's fields and detaches both listeners.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class OrderCancelDialog$Builder_ViewBinding implements Unbinder {
  private OrderCancelDialog.Builder target;

  private View confirmView;

  private View closeView;

  @UiThread
  public OrderCancelDialog$Builder_ViewBinding(final OrderCancelDialog.Builder target, View source) {
    this.target = target;

    View view;
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.doc_tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.doc_tv_title, "field 'tv_title'", TextView.class);
    // The close view is kept here only so that unbind can detach its listener later. It is not
    // stored on the builder.
    view = Utils.findRequiredView(source, R.id.doc_iv_close, "method 'setClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.doc_btn_confirm, "method 'setConfirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setConfirm();
      }
    });
  }

  @Override
  public void unbind() {
    OrderCancelDialog.Builder target = this.target;
    // A second unbind finds target already null and throws, so unbind can run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_title = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
