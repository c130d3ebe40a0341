/*
 * Connects RoomPeopleAddAdapter's holder to its row layout. The name is looked up as a TextView,
 * while the check mark, separator line and name container are fetched as plain Views, matching the
 * holder's View-typed fields. unbind nulls all four and releases the holder, and calling it twice
 * throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.CalleNix.NewCentury.R;

public final class RoomPeopleAddAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomPeopleAddAdapter.ViewHolder holder;

  @UiThread
  public RoomPeopleAddAdapter$ViewHolder_ViewBinding(RoomPeopleAddAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ldpa_tv_name, "field 'tv_name'", TextView.class);
    // findRequiredView returns the view without a type check, unlike findRequiredViewAsType above.
    holder.iv_check = butterknife.internal.Utils.findRequiredView(source, R.id.ldpa_iv_check, "field 'iv_check'");
    holder.line = butterknife.internal.Utils.findRequiredView(source, R.id.ldpa_line, "field 'line'");
    holder.ldpa_name_layout = butterknife.internal.Utils.findRequiredView(source, R.id.ldpa_name_layout, "field 'ldpa_name_layout'");
  }

  @Override
  public void unbind() {
    RoomPeopleAddAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_name = null;
    holder.iv_check = null;
    holder.line = null;
    holder.ldpa_name_layout = null;
  }
}
