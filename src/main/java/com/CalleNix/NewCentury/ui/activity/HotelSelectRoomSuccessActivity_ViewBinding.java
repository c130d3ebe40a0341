/*
 * Sends taps on the back, home and order views of HotelSelectRoomSuccessActivity to setBack,
 * setHome and setOrder through debouncing listeners, and fills no fields. Each view is kept so
 * unbind can detach its listener.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class HotelSelectRoomSuccessActivity_ViewBinding implements Unbinder {
  private HotelSelectRoomSuccessActivity target;

  private View backView;

  private View homeView;

  private View orderView;

  @UiThread
  public HotelSelectRoomSuccessActivity_ViewBinding(HotelSelectRoomSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectRoomSuccessActivity_ViewBinding(final HotelSelectRoomSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout, so all three views must exist.
    view = Utils.findRequiredView(source, R.id.hsrs_back, "method 'setBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.hsrs_home, "method 'setHome'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.hsrs_order, "method 'setOrder'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOrder();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is nulled only here, so a second call is the one that throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;


    // All three listeners are removed so the views no longer reference the activity.
    backView.setOnClickListener(null);
    backView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    orderView.setOnClickListener(null);
    orderView = null;
  }
}
