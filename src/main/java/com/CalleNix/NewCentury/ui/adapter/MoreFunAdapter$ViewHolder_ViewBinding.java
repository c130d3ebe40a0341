/*
 * Links the text and image views of a function grid cell to the holder through ButterKnife, and
 * clears them on unbind. Both ids must exist with the right types when the binding is built. A
 * second unbind throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class MoreFunAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreFunAdapter.ViewHolder holder;

  @UiThread
  public MoreFunAdapter$ViewHolder_ViewBinding(MoreFunAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The field named tv_icon holds the cell's text label, not an image.
    holder.tv_icon = Utils.findRequiredViewAsType(source, R.id.gmf_gv_text, "field 'tv_icon'", TextView.class);
    holder.iv_icon = Utils.findRequiredViewAsType(source, R.id.gmf_gv_img, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoreFunAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_icon = null;
    holder.iv_icon = null;
  }
}
