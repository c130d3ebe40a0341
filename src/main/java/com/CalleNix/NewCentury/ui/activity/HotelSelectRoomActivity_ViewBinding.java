/*
 * Connects HotelSelectRoomActivity's annotated fields to views in its layout and sends taps on the
 * back and confirm views to setBack and setConfirm. The one-argument constructor searches the
 * activity's decor view. unbind nulls those fields, detaches both listeners and may run only once.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public class HotelSelectRoomActivity_ViewBinding implements Unbinder {
  private HotelSelectRoomActivity target;

  private View backView;

  private View confirmView;

  @UiThread
  public HotelSelectRoomActivity_ViewBinding(HotelSelectRoomActivity target) {
    // The window's whole decor view is the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSelectRoomActivity_ViewBinding(final HotelSelectRoomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the text names the field and method for
    // that error message.
    view = Utils.findRequiredView(source, R.id.hsr_back, "field 'back' and method 'setBack'");
    target.back = Utils.castView(view, R.id.hsr_back, "field 'back'", RelativeLayout.class);
    // Kept so unbind can remove the listener.
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls setBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    target.ll_features = Utils.findRequiredViewAsType(source, R.id.hsr_line_favors, "field 'll_features'", LinearLayout.class);
    target.ll_building = Utils.findRequiredViewAsType(source, R.id.hsr_line_buildings, "field 'll_building'", LinearLayout.class);
    target.lv_floors = Utils.findRequiredViewAsType(source, R.id.hsr_lv_floors, "field 'lv_floors'", ListView.class);
    target.lv_room = Utils.findRequiredViewAsType(source, R.id.hsr_lv_rooms, "field 'lv_room'", ListView.class);
    view = Utils.findRequiredView(source, R.id.hsr_confirm, "field 'tv_confirm' and method 'setConfirm'");
    target.tv_confirm = Utils.castView(view, R.id.hsr_confirm, "field 'tv_confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setConfirm();
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.hsr_tips, "field 'tv_tips'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.hsr_line_error, "field 'll_error'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws.
    HotelSelectRoomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.ll_features = null;
    target.ll_building = null;
    target.lv_floors = null;
    target.lv_room = null;
    target.tv_confirm = null;
    target.tv_tips = null;
    target.ll_error = null;

    // The listeners are cleared so the views stop referencing the activity through their
    // callbacks.
    backView.setOnClickListener(null);
    backView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
