/*
 * Connects a CommentFilterRoomAdapter.ViewHolder to the views inside its item layout. The
 * constructor looks up the title text, the check-mark image and the divider by id and stores them
 * in the holder's fields. unbind clears those fields again, so construction must come first and
 * unbind works only once.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CommentFilterRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentFilterRoomAdapter.ViewHolder target;

  @UiThread
  public CommentFilterRoomAdapter$ViewHolder_ViewBinding(CommentFilterRoomAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.ilcfo_tv_title, "field 'tv_content'", TextView.class);
    target.iv_checked = Utils.findRequiredViewAsType(source, R.id.ilcfo_iv_arrow, "field 'iv_checked'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.ilcfo_line, "field 'line'");
  }

  @Override
  public void unbind() {
    CommentFilterRoomAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
    target.iv_checked = null;
    target.line = null;

  }
}
