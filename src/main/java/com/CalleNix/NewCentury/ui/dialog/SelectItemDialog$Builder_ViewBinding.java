/*
 * Connects a SelectItemDialog.Builder to its layout. The list and title views are found by id and
 * stored in the builder. Two views get click handlers: the cancel button calls setClose and the
 * background view calls setBG. unbind clears the fields and both listeners, and throws if the
 * bindings were already cleared.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class SelectItemDialog$Builder_ViewBinding implements Unbinder {
  private SelectItemDialog.Builder target;

  private View closeView;

  private View bgView;

  @UiThread
  public SelectItemDialog$Builder_ViewBinding(final SelectItemDialog.Builder target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.dsi_rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.dsi_tv_title, "field 'tv_title'", TextView.class);
    closeView = Utils.findRequiredView(source, R.id.dsi_btn_cancel, "method 'setClose'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
    // A second clickable view, stored like closeView so unbind can detach its listener too.
    bgView = Utils.findRequiredView(source, R.id.dsi_vi_bg, "method 'setBG'");
    bgView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBG();
      }
    });
  }

  @Override
  public void unbind() {
    SelectItemDialog.Builder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    target.rv_data = null;
    target.tv_title = null;

    closeView.setOnClickListener(null);
    closeView = null;
    bgView.setOnClickListener(null);
    bgView = null;
  }
}
