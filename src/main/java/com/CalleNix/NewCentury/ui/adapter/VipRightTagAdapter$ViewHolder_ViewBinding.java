/*
 * Connects a VipRightTagAdapter.ViewHolder to its row, storing the image and text views found by
 * id in the holder's fields, and nulls those fields on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class VipRightTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipRightTagAdapter.ViewHolder viewHolder;

  @UiThread
  public VipRightTagAdapter$ViewHolder_ViewBinding(VipRightTagAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.iv_img = Utils.findRequiredViewAsType(view, R.id.grv_iv_img, "field 'iv_img'", ImageView.class);
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.grv_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    VipRightTagAdapter.ViewHolder viewHolder = this.viewHolder;
    // This check stops a second unbind: the holder reference is cleared first below, so a repeat
    // call throws instead of running again.
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.viewHolder = null;
      viewHolder.iv_img = null;
      viewHolder.tv_content = null;
      return;
    }
  }
}
