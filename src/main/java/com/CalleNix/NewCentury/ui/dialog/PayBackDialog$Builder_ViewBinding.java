/*
 * Attaches a PayBackDialog.Builder to its layout. The cancel and confirm views are each looked up
 * once, cast to TextView for the builder's fields and given debouncing click listeners that call
 * setClose and setConfirm. The two tip views are stored as plain fields. unbind clears all four
 * fields and both listeners, and it can run only once.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class PayBackDialog$Builder_ViewBinding implements Unbinder {
  private PayBackDialog.Builder target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public PayBackDialog$Builder_ViewBinding(final PayBackDialog.Builder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, which is why the error description
    // names both. castView then checks that the found view is a TextView.
    view = Utils.findRequiredView(source, R.id.dpb_tv_cancel, "field 'tv_cancel' and method 'setClose'");
    target.tv_cancel = Utils.castView(view, R.id.dpb_tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.dpb_tv_confirm, "field 'tv_confirm' and method 'setConfirm'");
    target.tv_confirm = Utils.castView(view, R.id.dpb_tv_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setConfirm();
      }
    });
    target.tv_tip1 = Utils.findRequiredViewAsType(source, R.id.dpb_tv_tip1, "field 'tv_tip1'", TextView.class);
    target.tv_tip2 = Utils.findRequiredViewAsType(source, R.id.dpb_tv_tip2, "field 'tv_tip2'", TextView.class);
  }

  @Override
  public void unbind() {
    PayBackDialog.Builder target = this.target;
    // Clearing target first marks the binding as spent. A repeated call throws instead of touching
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
