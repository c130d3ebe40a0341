/*
 * Connects HotelBrandLargeAdapter.ViewHolder to the eight views of one row, found by their lhbl_
 * ids, and detaches them again in unbind. Each lookup throws if source lacks the id or the view
 * has another class, with the quoted field name in the message.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelBrandLargeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null once unbind has run.
   */
  private HotelBrandLargeAdapter.ViewHolder holder;

  @UiThread
  public HotelBrandLargeAdapter$ViewHolder_ViewBinding(HotelBrandLargeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.iv_img = Utils.findRequiredViewAsType(source, R.id.lhbl_iv_img, "field 'iv_img'", ImageView.class);
    holder.tv_hotel = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_hotel, "field 'tv_hotel'", TextView.class);
    holder.tv_desc = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_desc, "field 'tv_desc'", TextView.class);
    holder.tv_score = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_score, "field 'tv_score'", TextView.class);
    holder.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    holder.tv_comments = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_comments, "field 'tv_comments'", TextView.class);
    holder.tv_price = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_price, "field 'tv_price'", TextView.class);
    holder.tv_fen = Utils.findRequiredViewAsType(source, R.id.lhbl_tv_fen, "field 'tv_fen'", TextView.class);
  }

  /**
   * Nulls the stored holder first, so a second call throws IllegalStateException. It then drops
   * each view reference, so the holder keeps none of this row's views.
   */
  @Override
  public void unbind() {
    HotelBrandLargeAdapter.ViewHolder holder = this.holder;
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
