/*
 * Attaches the location name, address and divider views of a map search result row to the holder
 * through ButterKnife, and detaches them on unbind. Construction fails if any id is absent. A
 * second unbind throws because the holder reference is cleared before the fields.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class MapLocationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapLocationAdapter.ViewHolder holder;

  @UiThread
  public MapLocationAdapter$ViewHolder_ViewBinding(MapLocationAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_location = Utils.findRequiredViewAsType(source, R.id.ilml_tv_location, "field 'tv_location'", TextView.class);
    holder.tv_address = Utils.findRequiredViewAsType(source, R.id.ilml_tv_address, "field 'tv_address'", TextView.class);
    // The divider is looked up as a plain View, so no type check applies to it.
    holder.line = Utils.findRequiredView(source, R.id.ilml_line, "field 'line'");
  }

  @Override
  public void unbind() {
    MapLocationAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_location = null;
    holder.tv_address = null;
    holder.line = null;
  }
}
