/*
 * Looks up the five views of an unavailable-coupon row, including the message view that explains
 * why the coupon cannot be used, and clears them again in unbind. The holder's bind sets every one
 * of these fields. Any id missing from the inflated layout makes the lookup throw as soon as the
 * holder is built.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomCouponUnavailableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomCouponUnavailableAdapter.ViewHolder target;

  @UiThread
  public RoomCouponUnavailableAdapter$ViewHolder_ViewBinding(RoomCouponUnavailableAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ldcm_ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    // The message view uses its own id here, in place of the deadline view that the
    // available-coupon row binds at this point.
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_msg, "field 'msgTv'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_discount_tip = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_discount_tip, "field 'tv_discount_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomCouponUnavailableAdapter.ViewHolder target = this.target;
    // The target is nulled before the views are cleared, so a repeated unbind fails fast with the
    // exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tv_coupon_name = null;
    target.msgTv = null;
    target.tv_discount = null;
    target.tv_discount_tip = null;
  }
}
