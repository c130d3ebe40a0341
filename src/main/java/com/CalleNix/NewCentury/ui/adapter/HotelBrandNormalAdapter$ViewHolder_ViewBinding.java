/*
 * Wires the eight views of a HotelBrandNormalAdapter row into its ViewHolder's fields, and clears
 * them again through Butter Knife's Unbinder contract. The constructor looks up each view in
 * source by its lhbn_ id and stores it on the target. unbind later nulls the same fields, so it
 * can run only once per binding.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelBrandNormalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value marks the binding as already cleared.
   */
  private HotelBrandNormalAdapter.ViewHolder target;

  @UiThread
  public HotelBrandNormalAdapter$ViewHolder_ViewBinding(HotelBrandNormalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent from the inflated row or has another type,
    // so the layout must keep every lhbn_ id listed here.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.lhbn_iv_img, "field 'iv_img'", ImageView.class);
    target.tv_hotel = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_hotel, "field 'tv_hotel'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_price, "field 'tv_price'", TextView.class);
    target.tv_fen = Utils.findRequiredViewAsType(source, R.id.lhbn_tv_fen, "field 'tv_fen'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelBrandNormalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_hotel = null;
    target.tv_desc = null;
    target.tv_score = null;
    target.tv_score_desc = null;
    target.tv_comments = null;
    target.tv_price = null;
    target.tv_fen = null;
  }
}
