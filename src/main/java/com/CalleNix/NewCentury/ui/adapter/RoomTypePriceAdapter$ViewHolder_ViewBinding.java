/*
 * Connects a RoomTypePriceAdapter.ViewHolder to its row: the constructor finds the date text,
 * price text and divider by id and stores them in the holder, and unbind clears them.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomTypePriceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTypePriceAdapter.ViewHolder viewHolder;

  @UiThread
  public RoomTypePriceAdapter$ViewHolder_ViewBinding(RoomTypePriceAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // A missing id, or a view of another class in the typed lookups, makes the lookup throw with
    // the quoted field name in its message.
    viewHolder.tv_date = Utils.findRequiredViewAsType(view, R.id.igrp_tv_date, "field 'tv_date'", TextView.class);
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.igrp_tv_content, "field 'tv_content'", TextView.class);
    viewHolder.line = Utils.findRequiredView(view, R.id.igrp_line, "field 'line'");
  }

  @Override
  public void unbind() {
    RoomTypePriceAdapter.ViewHolder viewHolder = this.viewHolder;
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      // Nulling the held holder first makes any second unbind fail at the check above.
      this.viewHolder = null;
      viewHolder.tv_date = null;
      viewHolder.tv_content = null;
      viewHolder.line = null;
      return;
    }
  }
}
