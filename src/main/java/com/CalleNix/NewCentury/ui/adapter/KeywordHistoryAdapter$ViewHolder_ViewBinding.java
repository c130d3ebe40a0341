/*
 * Wires the four views of a keyword history grid cell into the holder's fields through ButterKnife
 * and clears them again on unbind. The constructor looks each view up by id in the supplied root.
 * Unbind nulls the holder reference before the fields, so a second call fails fast.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class KeywordHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeywordHistoryAdapter.ViewHolder holder;

  @UiThread
  public KeywordHistoryAdapter$ViewHolder_ViewBinding(KeywordHistoryAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, and the
    // quoted string names the field in that error.
    holder.tv_content = Utils.findRequiredViewAsType(source, R.id.gsk_tv_content, "field 'tv_content'", TextView.class);
    holder.line_right = Utils.findRequiredView(source, R.id.gsk_line_right, "field 'line_right'");
    holder.line_bottom = Utils.findRequiredView(source, R.id.gsk_line_bottom, "field 'line_bottom'");
    holder.line_top = Utils.findRequiredView(source, R.id.gsk_line_top, "field 'line_top'");
  }

  @Override
  public void unbind() {
    KeywordHistoryAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_content = null;
    holder.line_right = null;
    holder.line_bottom = null;
    holder.line_top = null;
  }
}
