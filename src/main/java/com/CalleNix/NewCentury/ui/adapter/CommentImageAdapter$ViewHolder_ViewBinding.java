/*
 * Connects a CommentImageAdapter.ViewHolder to its single rounded image view. The constructor
 * finds the view by id and stores it in iv_img, and unbind sets that field back to null once.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.gcssloop.widget.RCImageView;

public final class CommentImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentImageAdapter.ViewHolder target;

  @UiThread
  public CommentImageAdapter$ViewHolder_ViewBinding(CommentImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.igci_iv_img, "field 'iv_img'", RCImageView.class);
  }

  @Override
  public void unbind() {
    CommentImageAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
  }
}
