/*
 * Wires the thirteen view fields of a CouponAdapter.ViewHolder to views looked up by id under the
 * source view: the use card, three images, the two coupon blocks and their text views. unbind
 * releases them again. Each lookup checks the view against the field's declared class, and the
 * quoted field name is the one a failed lookup reports.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponAdapter.ViewHolder viewHolder;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(CouponAdapter.ViewHolder holder, View source) {
    // The holder is kept so that unbind can later clear exactly the fields set here.
    this.viewHolder = holder;
    // Every lookup below is required, so a missing id or a view of another type fails while
    // binding instead of leaving a null field.
    holder.cv_use = Utils.findRequiredViewAsType(source, R.id.lc_cv_use, "field 'cv_use'", CardView.class);
    holder.iv_bg = Utils.findRequiredViewAsType(source, R.id.lc_iv_bg, "field 'iv_bg'", ImageView.class);
    holder.iv_new = Utils.findRequiredViewAsType(source, R.id.lc_iv_new, "field 'iv_new'", ImageView.class);
    holder.iv_used = Utils.findRequiredViewAsType(source, R.id.lc_iv_used, "field 'iv_used'", ImageView.class);
    holder.ll_coupon1 = Utils.findRequiredViewAsType(source, R.id.lc_ll_coupon1, "field 'll_coupon1'", LinearLayout.class);
    holder.ll_coupon2 = Utils.findRequiredViewAsType(source, R.id.lc_ll_coupon2, "field 'll_coupon2'", LinearLayout.class);
    holder.tv_coupon1_name = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon1_name, "field 'tv_coupon1_name'", TextView.class);
    holder.tv_coupon1_time = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon1_time, "field 'tv_coupon1_time'", TextView.class);
    holder.tv_coupon2_desc = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon2_desc, "field 'tv_coupon2_desc'", TextView.class);
    holder.tv_coupon2_name = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon2_name, "field 'tv_coupon2_name'", TextView.class);
    holder.tv_coupon2_price = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon2_price, "field 'tv_coupon2_price'", TextView.class);
    holder.tv_coupon2_time = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon2_time, "field 'tv_coupon2_time'", TextView.class);
    holder.tv_coupon_type = Utils.findRequiredViewAsType(source, R.id.lc_tv_coupon_type, "field 'tv_coupon_type'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponAdapter.ViewHolder holder = this.viewHolder;
    // On a second unbind call the holder is already null, so the bindings are cleared only once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // Nulling each field releases the inflated views, even though the holder object itself may
    // stay alive.
    holder.cv_use = null;
    holder.iv_bg = null;
    holder.iv_new = null;
    holder.iv_used = null;
    holder.ll_coupon1 = null;
    holder.ll_coupon2 = null;
    holder.tv_coupon1_name = null;
    holder.tv_coupon1_time = null;
    holder.tv_coupon2_desc = null;
    holder.tv_coupon2_name = null;
    holder.tv_coupon2_price = null;
    holder.tv_coupon2_time = null;
    holder.tv_coupon_type = null;
  }
}
