/*
 * Binds four views of the hotel order list layout onto fields of HotelOrderItemFragment: the book
 * button, the refresh layout, the no-data layout and the RecyclerView. The constructor looks up
 * each view by resource id and fails if any view is missing or has the wrong type. unbind releases
 * those references. It can run only once per binding, because it nulls the target first and a
 * second call then throws.
 */
package com.CalleNix.NewCentury.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HotelOrderItemFragment_ViewBinding implements Unbinder {
  private HotelOrderItemFragment target;

  @UiThread
  public HotelOrderItemFragment_ViewBinding(HotelOrderItemFragment target, View source) {
    this.target = target;

    target.tv_book = Utils.findRequiredViewAsType(source, R.id.foi_btn_book, "field 'tv_book'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.foi_smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.foi_ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.hotelOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.hoi_recycler_view, "field 'hotelOrderRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelOrderItemFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops a second clear of the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_book = null;
    target.refreshLayout = null;
    target.ll_no_data = null;
    target.hotelOrderRecyclerView = null;
  }
}
