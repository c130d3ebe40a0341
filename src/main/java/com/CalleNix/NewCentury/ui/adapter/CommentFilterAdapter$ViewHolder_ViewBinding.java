/*
 * Binds the title text and arrow image of CommentFilterAdapter.ViewHolder from an item view and
 * nulls both on unbind. Both lookups are required, so the item layout must contain igcf_tv_title
 * as a TextView and igcf_iv_arrow as an ImageView.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CommentFilterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentFilterAdapter.ViewHolder boundViewHolder;

  @UiThread
  public CommentFilterAdapter$ViewHolder_ViewBinding(CommentFilterAdapter.ViewHolder viewHolder,
      View source) {
    boundViewHolder = viewHolder;
    // The field is tv_content although the id is igcf_tv_title; error messages use the field name.
    viewHolder.tv_content = Utils.findRequiredViewAsType(source, R.id.igcf_tv_title, "field 'tv_content'", TextView.class);
    viewHolder.iv_arrow = Utils.findRequiredViewAsType(source, R.id.igcf_iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentFilterAdapter.ViewHolder target = boundViewHolder;
    // A second unbind throws here because the first one cleared boundViewHolder.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundViewHolder = null;

    target.tv_content = null;
    target.iv_arrow = null;
  }
}
