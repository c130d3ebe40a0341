/*
 * Connects the two TextView fields of a CommentScoreAdapter.ViewHolder to views found by id under
 * a source view, and detaches them again. The constructor fills both fields, and unbind clears
 * them only once: a second unbind call throws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class CommentScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentScoreAdapter.ViewHolder viewHolder;

  @UiThread
  public CommentScoreAdapter$ViewHolder_ViewBinding(CommentScoreAdapter.ViewHolder holder,
      View source) {
    this.viewHolder = holder;
    // Each lookup is required and type-checked, and the quoted field name is the one a failed
    // lookup reports.
    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.igcs_tv_title, "field 'tv_title'", TextView.class);
    holder.tv_score = Utils.findRequiredViewAsType(source, R.id.igcs_tv_score, "field 'tv_score'", TextView.class);
  }

  @Override
  public void unbind() {
    CommentScoreAdapter.ViewHolder holder = this.viewHolder;
    // A null holder means unbind already ran, so a repeat call is rejected rather than ignored.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    holder.tv_title = null;
    holder.tv_score = null;
  }
}
