/*
 * Binds the single text view of the unavailable-coupon list's placeholder row and releases it in
 * unbind. This binding is not final. Any override of unbind must still call this version so the
 * field is cleared.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class RoomCouponUnavailableAdapter$ViewHolderNoData_ViewBinding implements Unbinder {
  private RoomCouponUnavailableAdapter.ViewHolderNoData target;

  @UiThread
  public RoomCouponUnavailableAdapter$ViewHolderNoData_ViewBinding(RoomCouponUnavailableAdapter.ViewHolderNoData target,
      View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentTv'", TextView.class);
  }

  /**
   * The target is nulled on the first call, so a second unbind throws instead of clearing the view
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RoomCouponUnavailableAdapter.ViewHolderNoData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
  }
}
