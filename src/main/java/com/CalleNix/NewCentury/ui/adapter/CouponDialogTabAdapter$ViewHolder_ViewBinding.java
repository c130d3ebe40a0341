/*
 * Attaches a CouponDialogTabAdapter.ViewHolder's tab text and indicator to views found under the
 * source view. unbind clears them again and throws if called a second time.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponDialogTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponDialogTabAdapter.ViewHolder viewHolder;

  @UiThread
  public CouponDialogTabAdapter$ViewHolder_ViewBinding(CouponDialogTabAdapter.ViewHolder holder,
      View source) {
    this.viewHolder = holder;
    holder.contentTv = Utils.findRequiredViewAsType(source, R.id.coupon_tab_content, "field 'contentTv'", TextView.class);
    // Unlike contentTv, the indicator is looked up as a plain View, so any view type with this id
    // is accepted.
    holder.indicatorIv = Utils.findRequiredView(source, R.id.coupon_tab_indicator, "field 'indicatorIv'");
  }

  @Override
  public void unbind() {
    CouponDialogTabAdapter.ViewHolder holder = this.viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are cleared, so any later unbind hits the
    // check above.
    this.viewHolder = null;

    holder.contentTv = null;
    holder.indicatorIv = null;
  }
}
