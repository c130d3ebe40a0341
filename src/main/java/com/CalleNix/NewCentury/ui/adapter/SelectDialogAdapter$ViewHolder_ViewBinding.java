/*
 * Connects a SelectDialogAdapter.ViewHolder to its only view, the content text found by id, and
 * clears it on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class SelectDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectDialogAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectDialogAdapter$ViewHolder_ViewBinding(SelectDialogAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.ilsd_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDialogAdapter.ViewHolder viewHolder = this.viewHolder;
    // The held holder doubles as the bound flag: null here means unbind already ran, and the call
    // throws.
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.viewHolder = null;
      viewHolder.tv_content = null;
      return;
    }
  }
}
