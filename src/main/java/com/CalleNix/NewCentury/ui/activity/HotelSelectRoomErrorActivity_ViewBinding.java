/*
 * Hooks the back view of HotelSelectRoomErrorActivity's layout to setBack, with no fields to fill.
 * The constructor throws if the back view is missing, and unbind detaches the listener and throws
 * if it runs a second time.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class HotelSelectRoomErrorActivity_ViewBinding implements Unbinder {
  private HotelSelectRoomErrorActivity target;

  private View backView;

  @UiThread
  public HotelSelectRoomErrorActivity_ViewBinding(HotelSelectRoomErrorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectRoomErrorActivity_ViewBinding(final HotelSelectRoomErrorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.hsre_back, "method 'setBack'");
    backView = view;
    // Debounced, so a rapid double tap finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;


    backView.setOnClickListener(null);
    backView = null;
  }
}
