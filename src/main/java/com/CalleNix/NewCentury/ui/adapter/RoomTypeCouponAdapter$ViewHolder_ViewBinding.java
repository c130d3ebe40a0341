/*
 * Connects RoomTypeCouponAdapter's holder to the coupon row layout by finding its tag and content
 * TextViews in the source view. unbind nulls both and clears the holder, so a second call throws
 * IllegalStateException.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.CalleNix.NewCentury.R;

public final class RoomTypeCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTypeCouponAdapter.ViewHolder holder;

  @UiThread
  public RoomTypeCouponAdapter$ViewHolder_ViewBinding(RoomTypeCouponAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_tag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilrc_tv_tag, "field 'tv_tag'", TextView.class);
    // Both lookups throw if the view is absent or is not a TextView.
    holder.tv_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilrc_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTypeCouponAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_tag = null;
    holder.tv_content = null;
  }
}
