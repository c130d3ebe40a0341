/*
 * Finds the content text and the right, bottom and top divider views of a
 * KeywordChildAdapter.ViewHolder under a source view, by the ids on its @BindView fields, and
 * nulls them all on unbind.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class KeywordChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeywordChildAdapter.ViewHolder target;

  @UiThread
  public KeywordChildAdapter$ViewHolder_ViewBinding(KeywordChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Any missing id fails the lookup, naming the field.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.gsk_tv_content, "field 'tv_content'", TextView.class);
    // Dividers are plain views, so no type cast is needed.
    target.line_right = Utils.findRequiredView(source, R.id.gsk_line_right, "field 'line_right'");
    target.line_bottom = Utils.findRequiredView(source, R.id.gsk_line_bottom, "field 'line_bottom'");
    target.line_top = Utils.findRequiredView(source, R.id.gsk_line_top, "field 'line_top'");
  }

  @Override
  public void unbind() {
    KeywordChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind throw.
    this.target = null;

    target.tv_content = null;
    target.line_right = null;
    target.line_bottom = null;
    target.line_top = null;
  }
}
