/*
 * Binds the single city-tag text view of CityTagAdapter.ViewHolder from an item view and clears it
 * on unbind, which may run only once.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CityTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CityTagAdapter.ViewHolder boundViewHolder;

  @UiThread
  public CityTagAdapter$ViewHolder_ViewBinding(CityTagAdapter.ViewHolder viewHolder, View source) {
    boundViewHolder = viewHolder;
    // Throws IllegalStateException naming tv_content if gct_tv_content is missing or is not a
    // TextView.
    viewHolder.tv_content = Utils.findRequiredViewAsType(source, R.id.gct_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    CityTagAdapter.ViewHolder target = boundViewHolder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundViewHolder = null;

    target.tv_content = null;
  }
}
