/*
 * Connects a SelectAdapter.ViewHolder to its row: it stores the check icon and the name text,
 * found by id, in the holder's fields and nulls them again on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAdapter.ViewHolder viewHolder;

  @UiThread
  public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Either lookup throws, naming the field, if the id is missing or the view has another class.
    viewHolder.iv_select = Utils.findRequiredViewAsType(view, R.id.ils_iv_select, "field 'iv_select'", ImageView.class);
    viewHolder.tv_content = Utils.findRequiredViewAsType(view, R.id.ils_tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectAdapter.ViewHolder viewHolder = this.viewHolder;
    if(viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.viewHolder = null;
      viewHolder.iv_select = null;
      viewHolder.tv_content = null;
      return;
    }
  }
}
