/*
 * Binds the single content text view of a HotelTagAdapter.ViewHolder from a source view by id, and
 * clears it on unbind; a second unbind throws because the target is nulled first.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelTagAdapter.ViewHolder target;

  @UiThread
  public HotelTagAdapter$ViewHolder_ViewBinding(HotelTagAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with the quoted field name if the id is absent.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.ghst_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
