/*
 * Looks up the five views of a RoomCouponAdapter coupon row and stores them on the holder, then
 * releases them in unbind. The holder's bind method reads every one of these fields, so all five
 * must be set before the first bind. Each lookup throws if its id is missing from the inflated
 * layout, so a layout that lacks any of these views fails when the holder is created, not later
 * when it is bound.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomCouponAdapter.ViewHolder target;

  @UiThread
  public RoomCouponAdapter$ViewHolder_ViewBinding(RoomCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    // The casts are fixed by the class argument, so changing a view's type in the layout means
    // changing it here and on the holder field together.
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ldcm_ll_bg, "field 'll_bg'", LinearLayout.class);
    target.tv_coupon_name = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_coupon_name, "field 'tv_coupon_name'", TextView.class);
    target.tv_deadline = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_deadline, "field 'tv_deadline'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_discount_tip = Utils.findRequiredViewAsType(source, R.id.ldcm_tv_discount_tip, "field 'tv_discount_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomCouponAdapter.ViewHolder target = this.target;
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // repeated call throws instead of clearing them twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_bg = null;
    target.tv_coupon_name = null;
    target.tv_deadline = null;
    target.tv_discount = null;
    target.tv_discount_tip = null;
  }
}
