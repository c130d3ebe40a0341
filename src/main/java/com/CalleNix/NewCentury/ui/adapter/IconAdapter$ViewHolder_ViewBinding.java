/*
 * Stores the label and icon views of an IconAdapter.ViewHolder, found by id under a source view,
 * and clears them on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class IconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IconAdapter.ViewHolder target;

  @UiThread
  public IconAdapter$ViewHolder_ViewBinding(IconAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id fails the lookup, with the field named in the message.
    target.tv_icon = Utils.findRequiredViewAsType(source, R.id.user_gv_tv, "field 'tv_icon'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.user_gv_iv, "field 'iv_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    IconAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind throw.
    this.target = null;

    target.tv_icon = null;
    target.iv_icon = null;
  }
}
