/*
 * Fills the tv_title field of a CouponStatusAdapter.ViewHolder with the view found under the
 * source view and clears it in unbind. unbind throws once the holder has been released.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CouponStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponStatusAdapter.ViewHolder viewHolder;

  @UiThread
  public CouponStatusAdapter$ViewHolder_ViewBinding(CouponStatusAdapter.ViewHolder holder,
      View source) {
    this.viewHolder = holder;
    // The id is gcst_tv_name while the field is tv_title, and the quoted field name is the one a
    // failed lookup reports.
    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.gcst_tv_name, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponStatusAdapter.ViewHolder holder = this.viewHolder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    holder.tv_title = null;
  }
}
