/*
 * Connects the one background layout of RoomCouponAdapter's last-row holder to its field and later
 * releases it. The constructor fills the field from the inflated view, and unbind clears it.
 * Unbind may run only once per binding, because the target reference is dropped on the first call.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomCouponAdapter$ViewHolderNone_ViewBinding implements Unbinder {
  private RoomCouponAdapter.ViewHolderNone target;

  @UiThread
  public RoomCouponAdapter$ViewHolderNone_ViewBinding(RoomCouponAdapter.ViewHolderNone target, View source) {
    this.target = target;

    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.ldcn_rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RoomCouponAdapter.ViewHolderNone target = this.target;
    // A second call finds the target already nulled and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
  }
}
