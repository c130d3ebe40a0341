/*
 * Connects a RoomTypeVipAdapter.ViewHolder to its row by finding the title text, content text and
 * image views by id and storing them in the holder. Those fields are cleared again on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomTypeVipAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomTypeVipAdapter.ViewHolder viewHolder;

  @UiThread
  public RoomTypeVipAdapter$ViewHolder_ViewBinding(RoomTypeVipAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.ilrv_tv_title, "field 'tv_title'", TextView.class);
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.ilrv_tv_content, "field 'tv_content'", TextView.class);
    viewHolder.iv_img = Utils.findRequiredViewAsType(view, R.id.ilrv_iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomTypeVipAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second unbind finds the holder already null and throws, so each binding can be unbound
    // once.
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.viewHolder = null;
      viewHolder.tv_title = null;
      viewHolder.tv_content = null;
      viewHolder.iv_img = null;
      return;
    }
  }
}
