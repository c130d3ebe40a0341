/*
 * Finds the common and special tag text views of a HotelTagNewAdapter.ViewHolder under a source
 * view, using the ids of its @BindView fields, and nulls both on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelTagNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelTagNewAdapter.ViewHolder target;

  @UiThread
  public HotelTagNewAdapter$ViewHolder_ViewBinding(HotelTagNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when its id is missing.
    target.tv_common = Utils.findRequiredViewAsType(source, R.id.ghst2_tv_common, "field 'tv_common'", TextView.class);
    target.tv_special = Utils.findRequiredViewAsType(source, R.id.ghst2_tv_special, "field 'tv_special'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelTagNewAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common = null;
    target.tv_special = null;
  }
}
