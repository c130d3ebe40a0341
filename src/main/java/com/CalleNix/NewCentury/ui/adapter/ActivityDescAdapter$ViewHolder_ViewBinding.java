/*
 * Fills the title, discount and description text views of ActivityDescAdapter.ViewHolder from an
 * item view and empties them on unbind, so the holder's fields are non-null only between these two
 * calls.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class ActivityDescAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityDescAdapter.ViewHolder boundViewHolder;

  @UiThread
  public ActivityDescAdapter$ViewHolder_ViewBinding(ActivityDescAdapter.ViewHolder viewHolder,
      View source) {
    // There is no single-argument constructor here; the caller must supply the item view to
    // search.
    boundViewHolder = viewHolder;
    // The ilad ids must all exist in the item layout as TextViews, or construction throws
    // IllegalStateException naming the missing field.
    viewHolder.tv_title = Utils.findRequiredViewAsType(source, R.id.ilad_tv_title, "field 'tv_title'", TextView.class);
    viewHolder.tv_discount = Utils.findRequiredViewAsType(source, R.id.ilad_tv_discount, "field 'tv_discount'", TextView.class);
    viewHolder.tv_desc = Utils.findRequiredViewAsType(source, R.id.ilad_tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityDescAdapter.ViewHolder target = boundViewHolder;
    // Calling unbind twice reaches this throw, because the first call sets boundViewHolder to
    // null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundViewHolder = null;

    target.tv_title = null;
    target.tv_discount = null;
    target.tv_desc = null;
  }
}
