/*
 * Connects the name, image, redeem button and points views of a member goods card to the holder
 * through ButterKnife, and clears them on unbind. Every view is required with a fixed type, so a
 * layout missing one of these ids fails when the binding is created. Unbind may run only once per
 * binding.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class MemberGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberGoodsAdapter.ViewHolder holder;

  @UiThread
  public MemberGoodsAdapter$ViewHolder_ViewBinding(MemberGoodsAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.lmg_tv_name, "field 'tv_name'", TextView.class);
    holder.iv_img = Utils.findRequiredViewAsType(source, R.id.lmg_iv_img, "field 'iv_img'", ImageView.class);
    // tv_convert is the view whose click opens the goods detail page.
    holder.tv_convert = Utils.findRequiredViewAsType(source, R.id.lmg_tv_convert, "field 'tv_convert'", TextView.class);
    holder.tv_points = Utils.findRequiredViewAsType(source, R.id.lmg_tv_points, "field 'tv_points'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberGoodsAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_name = null;
    holder.iv_img = null;
    holder.tv_convert = null;
    holder.tv_points = null;
  }
}
