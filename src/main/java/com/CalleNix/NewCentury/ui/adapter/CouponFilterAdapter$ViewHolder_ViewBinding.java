/*
 * Binds the single tv_content TextView of a CouponFilterAdapter.ViewHolder from the source view
 * and nulls it in unbind. unbind throws if the holder was already released.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponFilterAdapter.ViewHolder viewHolder;

  @UiThread
  public CouponFilterAdapter$ViewHolder_ViewBinding(CouponFilterAdapter.ViewHolder holder,
      View source) {
    this.viewHolder = holder;
    // The lookup is required and type-checked, so a missing or non-TextView id fails here.
    holder.tv_content = Utils.findRequiredViewAsType(source, R.id.gcf_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponFilterAdapter.ViewHolder holder = this.viewHolder;
    // A second unbind call finds no holder and throws instead of clearing twice.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    holder.tv_content = null;
  }
}
