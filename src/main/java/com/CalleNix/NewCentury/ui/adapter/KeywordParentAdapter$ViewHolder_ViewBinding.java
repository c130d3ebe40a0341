/*
 * Binds the title text, title icon, delete icon and nested list of a keyword group row into the
 * holder through ButterKnife, and releases them on unbind. Each lookup fails at construction if
 * its id is missing or has the wrong type. Unbind throws if called twice, because the holder
 * reference is nulled first.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class KeywordParentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeywordParentAdapter.ViewHolder holder;

  @UiThread
  public KeywordParentAdapter$ViewHolder_ViewBinding(KeywordParentAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_title = Utils.findRequiredViewAsType(source, R.id.lsk_tv_title, "field 'tv_title'", TextView.class);
    holder.iv_title = Utils.findRequiredViewAsType(source, R.id.lsk_iv_title, "field 'iv_title'", ImageView.class);
    holder.iv_delete = Utils.findRequiredViewAsType(source, R.id.lsk_iv_delete, "field 'iv_delete'", ImageView.class);
    // rv_data must be a RecyclerView, since the holder later attaches a child adapter to it.
    holder.rv_data = Utils.findRequiredViewAsType(source, R.id.lsk_rv_data, "field 'rv_data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KeywordParentAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_title = null;
    holder.iv_title = null;
    holder.iv_delete = null;
    holder.rv_data = null;
  }
}
