/*
 * Looks up OrderMallFragment's ListView, book button, refresh layout and no-data layout by
 * resource id and assigns them to its fields. The lookup fails if any view is absent or has
 * another type. unbind nulls those four fields. It works once per binding, because it clears the
 * target reference first and a repeat call then throws.
 */
package com.CalleNix.NewCentury.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMallFragment_ViewBinding implements Unbinder {
  private OrderMallFragment target;

  @UiThread
  public OrderMallFragment_ViewBinding(OrderMallFragment target, View source) {
    this.target = target;

    target.rv_data = Utils.findRequiredViewAsType(source, R.id.fom_lv, "field 'rv_data'", ListView.class);
    target.tv_book = Utils.findRequiredViewAsType(source, R.id.fom_btn_book, "field 'tv_book'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fom_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.fom_ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMallFragment target = this.target;
    // A null target means this binding was already unbound. Throwing stops the fields from being
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_data = null;
    target.tv_book = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
  }
}
