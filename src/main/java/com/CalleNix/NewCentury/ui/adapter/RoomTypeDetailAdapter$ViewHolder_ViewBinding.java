/*
 * Connects RoomTypeDetailAdapter's holder to the grid cell layout by finding the title and content
 * TextViews in the source view. unbind nulls both fields and clears the holder, so a second call
 * throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.CalleNix.NewCentury.R;

public final class RoomTypeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTypeDetailAdapter.ViewHolder holder;

  @UiThread
  public RoomTypeDetailAdapter$ViewHolder_ViewBinding(RoomTypeDetailAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.grd_tv_title, "field 'tv_title'", TextView.class);
    holder.tv_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.grd_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomTypeDetailAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields keeps unbind single-use.
    this.holder = null;

    holder.tv_title = null;
    holder.tv_content = null;
  }
}
