/*
 * Binds the image and tip text of a member rights grid cell into the holder through ButterKnife,
 * and clears both on unbind. Missing or mistyped ids fail at construction. A repeated unbind
 * throws because the holder reference is nulled first.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class MemberRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberRightAdapter.ViewHolder holder;

  @UiThread
  public MemberRightAdapter$ViewHolder_ViewBinding(MemberRightAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.iv_img = Utils.findRequiredViewAsType(source, R.id.gmr_iv_img, "field 'iv_img'", ImageView.class);
    // The adapter's bind shows or hides tv_tip for each item.
    holder.tv_tip = Utils.findRequiredViewAsType(source, R.id.gmr_tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberRightAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_img = null;
    holder.tv_tip = null;
  }
}
