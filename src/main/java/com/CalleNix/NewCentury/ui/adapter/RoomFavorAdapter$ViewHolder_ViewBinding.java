/*
 * Connects RoomFavorAdapter's view holder to its row layout: the constructor finds the required
 * content TextView in the source view and stores it in the holder, and unbind releases it again.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.CalleNix.NewCentury.R;

public final class RoomFavorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomFavorAdapter.ViewHolder holder;

  @UiThread
  public RoomFavorAdapter$ViewHolder_ViewBinding(RoomFavorAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tv_content = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilrf_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomFavorAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared first, so a second unbind hits the null check and throws instead of
    // running twice.
    this.holder = null;

    holder.tv_content = null;
  }
}
