/*
 * Connects the title and price views of a room-detail discount row to its holder and releases them
 * in unbind. Both lookups throw if their id is missing from the layout. A second unbind throws,
 * because the target is cleared on the first call.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomDetailDiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDetailDiscountAdapter.ViewHolder target;

  @UiThread
  public RoomDetailDiscountAdapter$ViewHolder_ViewBinding(RoomDetailDiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.lrdd_tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.lrdd_tv_price, "field 'tv_price'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDetailDiscountAdapter.ViewHolder target = this.target;
    // The field is nulled before the views, so the state check above catches any repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
  }
}
