/*
 * Attaches a RoomCouponNewDialog.Builder to its layout. The tab list, the available and
 * unavailable coupon lists and the title are stored on the builder. The close view gets a
 * debouncing listener that calls setClose. unbind sets those four fields to null, detaches the
 * close listener and throws if the binding was already cleared.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomCouponNewDialog$Builder_ViewBinding implements Unbinder {
  private RoomCouponNewDialog.Builder target;

  private View closeView;

  @UiThread
  public RoomCouponNewDialog$Builder_ViewBinding(final RoomCouponNewDialog.Builder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if a view is missing or has
    // the wrong type, so the layout must provide all four ids.
    target.rv_coupon_tab = Utils.findRequiredViewAsType(source, R.id.drc_rv_coupon_tab, "field 'rv_coupon_tab'", RecyclerView.class);
    target.rv_coupon_available = Utils.findRequiredViewAsType(source, R.id.drc_rv_coupon_available, "field 'rv_coupon_available'", RecyclerView.class);
    target.rv_coupon_unavailable = Utils.findRequiredViewAsType(source, R.id.drc_rv_coupon_unavailable, "field 'rv_coupon_unavailable'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.drc_tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.drc_iv_close, "method 'setClose'");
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
    RoomCouponNewDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_coupon_tab = null;
    target.rv_coupon_available = null;
    target.rv_coupon_unavailable = null;
    target.tv_title = null;

    // Only the close view has a listener to detach; the list views get none from this binding.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
