/*
 * Binds the option title, check image and divider of CommentFilterOptionAdapter.ViewHolder from an
 * item view and nulls them on unbind, which throws if repeated.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CommentFilterOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentFilterOptionAdapter.ViewHolder boundViewHolder;

  @UiThread
  public CommentFilterOptionAdapter$ViewHolder_ViewBinding(
      CommentFilterOptionAdapter.ViewHolder viewHolder, View source) {
    boundViewHolder = viewHolder;
    viewHolder.tv_content = Utils.findRequiredViewAsType(source, R.id.ilcfo_tv_title, "field 'tv_content'", TextView.class);
    // The check image comes from the id ilcfo_iv_arrow and must be an ImageView; a missing view
    // throws IllegalStateException naming iv_checked.
    viewHolder.iv_checked = Utils.findRequiredViewAsType(source, R.id.ilcfo_iv_arrow, "field 'iv_checked'", ImageView.class);
    // The divider only has to exist: findRequiredView checks that the view is present but not its
    // class, so any View type fits.
    viewHolder.line = Utils.findRequiredView(source, R.id.ilcfo_line, "field 'line'");
  }

  @Override
  public void unbind() {
    CommentFilterOptionAdapter.ViewHolder target = boundViewHolder;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundViewHolder = null;

    target.tv_content = null;
    target.iv_checked = null;
    target.line = null;
  }
}
