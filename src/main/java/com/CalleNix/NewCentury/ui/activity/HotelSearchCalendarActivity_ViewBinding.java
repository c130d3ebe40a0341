/*
 * Connects HotelSearchCalendarActivity's view fields and click handlers to a view tree, and undoes
 * that on unbind. The constructor looks up each required view by id, casts it to the field's
 * declared type and assigns it to the activity. It then attaches debounced click listeners that
 * call cancel and confirm. unbind clears those fields and listeners and may run only once per
 * binding.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.others.calender.CalendarListView;

public class HotelSearchCalendarActivity_ViewBinding implements Unbinder {
  private HotelSearchCalendarActivity target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public HotelSearchCalendarActivity_ViewBinding(HotelSearchCalendarActivity target) {
    // Binds against the activity window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchCalendarActivity_ViewBinding(final HotelSearchCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the id is missing or has the
    // wrong type.
    target.calendarList = Utils.findRequiredViewAsType(source, R.id.hsca_cl, "field 'calendarList'", CalendarListView.class);
    target.rl_tip = Utils.findRequiredViewAsType(source, R.id.hsca_rl_tip, "field 'rl_tip'", RelativeLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.hsca_tv_tip, "field 'tv_tip'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hsca_cancel, "method 'cancel'");
    // The view is kept so unbind can detach its listener later.
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.hsca_confirm, "method 'confirm'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchCalendarActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws. Clearing the fields stops the
    // activity from holding onto its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarList = null;
    target.rl_tip = null;
    target.tv_tip = null;
    target.mTvTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
