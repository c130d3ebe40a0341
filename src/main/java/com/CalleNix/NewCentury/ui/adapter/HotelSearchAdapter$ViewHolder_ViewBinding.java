/*
 * Looks up the hotel-name, score, address and divider views of a HotelSearchAdapter.ViewHolder
 * under a source view and stores them in the holder's fields, then nulls them on unbind. The ids
 * match the holder's @BindView annotations.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelSearchAdapter.ViewHolder target;

  @UiThread
  public HotelSearchAdapter$ViewHolder_ViewBinding(HotelSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id fails the lookup, naming the field in the message.
    target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.lhs_tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.lhs_tv_score, "field 'tv_score'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.lhs_tv_address, "field 'tv_address'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.lhs_line, "field 'line'");
  }

  @Override
  public void unbind() {
    HotelSearchAdapter.ViewHolder target = this.target;
    // Once cleared, the binding cannot be reused; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hotel_name = null;
    target.tv_score = null;
    target.tv_address = null;
    target.line = null;
  }
}
