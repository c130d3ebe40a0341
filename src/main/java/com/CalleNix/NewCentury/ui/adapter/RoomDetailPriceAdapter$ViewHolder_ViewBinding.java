/*
 * Looks up the date, price and room-count views of a room-detail price row and clears them in
 * unbind. Each lookup throws if its id is missing, and the binding cannot be unbound twice.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomDetailPriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomDetailPriceAdapter.ViewHolder target;

  @UiThread
  public RoomDetailPriceAdapter$ViewHolder_ViewBinding(RoomDetailPriceAdapter.ViewHolder target, View source) {
    this.target = target;

    // All three views are set before the holder is bound, and the holder's bind method writes to
    // each of them.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.lrdp_tv_date, "field 'tv_date'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.lrdp_tv_price, "field 'tv_price'", TextView.class);
    target.tv_room_num = Utils.findRequiredViewAsType(source, R.id.lrdp_tv_room_num, "field 'tv_room_num'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomDetailPriceAdapter.ViewHolder target = this.target;
    // Nulling the target first turns any later unbind into the exception above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_price = null;
    target.tv_room_num = null;
  }
}
