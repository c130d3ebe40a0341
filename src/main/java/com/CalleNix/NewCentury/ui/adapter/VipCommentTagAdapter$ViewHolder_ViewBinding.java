/*
 * Connects a VipCommentTagAdapter.ViewHolder to its row: the constructor finds the image and text
 * views by id and assigns them to the holder. unbind drops its own reference and then nulls those
 * fields.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class VipCommentTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VipCommentTagAdapter.ViewHolder viewHolder;

  @UiThread
  public VipCommentTagAdapter$ViewHolder_ViewBinding(VipCommentTagAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // The lookup throws with the quoted field name if the row layout lacks the id or holds another
    // view class.
    viewHolder.iv_img = Utils.findRequiredViewAsType(view, R.id.grv_iv_img, "field 'iv_img'", ImageView.class);
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.grv_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCommentTagAdapter.ViewHolder viewHolder = this.viewHolder;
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
