/*
 * Wires the four views of a HotelSaleTabAdapter.ViewHolder to child views found under a source
 * view, using the same ids as the holder's @BindView fields, and clears them again on unbind. The
 * constructor must run before the holder's bind uses these fields.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelSaleTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelSaleTabAdapter.ViewHolder target;

  @UiThread
  public HotelSaleTabAdapter$ViewHolder_ViewBinding(HotelSaleTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if its id is absent from source.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.gst_tv_title, "field 'tv_title'", TextView.class);
    target.tv_sub_title = Utils.findRequiredViewAsType(source, R.id.gst_tv_sub_title, "field 'tv_sub_title'", TextView.class);
    target.line_right = Utils.findRequiredView(source, R.id.gst_line_right, "field 'line_right'");
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.gst_iv_select, "field 'iv_select'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelSaleTabAdapter.ViewHolder target = this.target;
    // Setting target to null before clearing the fields makes a second unbind throw instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_sub_title = null;
    target.line_right = null;
    target.iv_select = null;
  }
}
