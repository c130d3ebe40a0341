/*
 * Connects HotelBrandMiddleAdapter.ViewHolder to the eight views of a grid card through their
 * lhbm_ ids, and detaches them in unbind. A missing id or a view of the wrong class makes the
 * lookup throw, naming the quoted field.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelBrandMiddleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Filled by the constructor. Once unbind sets it to null, the binding counts as cleared.
   */
  private HotelBrandMiddleAdapter.ViewHolder holder;

  @UiThread
  public HotelBrandMiddleAdapter$ViewHolder_ViewBinding(HotelBrandMiddleAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.iv_img = Utils.findRequiredViewAsType(source, R.id.lhbm_iv_img, "field 'iv_img'", ImageView.class);
    holder.tv_hotel = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_hotel, "field 'tv_hotel'", TextView.class);
    holder.tv_desc = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_desc, "field 'tv_desc'", TextView.class);
    holder.tv_score = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_score, "field 'tv_score'", TextView.class);
    holder.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    holder.tv_comments = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_comments, "field 'tv_comments'", TextView.class);
    holder.tv_price = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_price, "field 'tv_price'", TextView.class);
    holder.tv_fen = Utils.findRequiredViewAsType(source, R.id.lhbm_tv_fen, "field 'tv_fen'", TextView.class);
  }

  /**
   * Clears the holder reference before the fields, so calling unbind twice throws
   * IllegalStateException instead of silently repeating.
   */
  @Override
  public void unbind() {
    HotelBrandMiddleAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_img = null;
    holder.tv_hotel = null;
    holder.tv_desc = null;
    holder.tv_score = null;
    holder.tv_score_desc = null;
    holder.tv_comments = null;
    holder.tv_price = null;
    holder.tv_fen = null;
  }
}
