/*
 * Binds MainActivity's layout views to its fields and sends taps on four of those views to the
 * activity's handler methods. unbind reverses both steps. The constructor looks up each view by id
 * under a source view, casts it and stores it on the activity. For the clickable views it also
 * keeps the view in a private field so unbind can detach the listener later. unbind may run only
 * once, and afterwards every bound activity field is null.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.widget.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs. A null value means the bindings are already cleared, so
   * a second unbind throws.
   */
  private MainActivity activity;

  /**
   * This field and the three View fields below are kept only so unbind can remove their click
   * listeners.
   */
  private View progDismissView;

  private View adTimerView;

  private View adBgView;

  private View popCancelView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity activity) {
    // Uses the window's decor view as the source, so the lookups search the whole window
    // hierarchy.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity activity, View source) {
    this.activity = activity;

    // Each required lookup throws if the id is missing or the view has the wrong type. The quoted
    // description names the field in the error message.
    activity.viewPager = Utils.findRequiredViewAsType(source, R.id.main_vp_pager, "field 'viewPager'", NoScrollViewPager.class);
    activity.tabLayout = Utils.findRequiredViewAsType(source, R.id.main_tab_layout, "field 'tabLayout'", CommonTabLayout.class);
    activity.rl_pop = Utils.findRequiredViewAsType(source, R.id.main_pop, "field 'rl_pop'", RelativeLayout.class);
    activity.lv_pop = Utils.findRequiredViewAsType(source, R.id.main_lv_pop, "field 'lv_pop'", ListView.class);
    // This view is stored as a plain View, with no cast to a subtype.
    activity.main_ll_pop = Utils.findRequiredView(source, R.id.main_ll_pop, "field 'main_ll_pop'");
    activity.main_prog = Utils.findRequiredViewAsType(source, R.id.main_rl_prg, "field 'main_prog'", RelativeLayout.class);
    activity.prog_tv = Utils.findRequiredViewAsType(source, R.id.main_tv_progress, "field 'prog_tv'", TextView.class);
    activity.prog_pb = Utils.findRequiredViewAsType(source, R.id.main_pb_progressbar, "field 'prog_pb'", ProgressBar.class);
    // One lookup serves both the field and the click handler. The view is found once, cast for the
    // field, and kept uncast so its listener can be removed.
    View view = Utils.findRequiredView(source, R.id.main_rl_dismiss, "field 'prog_dismiss' and method 'setUpdateDismiss'");
    activity.prog_dismiss = Utils.castView(view, R.id.main_rl_dismiss, "field 'prog_dismiss'", RelativeLayout.class);
    progDismissView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setUpdateDismiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_ad_timer, "field 'ad_timer' and method 'setAdTimer'");
    activity.ad_timer = Utils.castView(view, R.id.main_iv_ad_timer, "field 'ad_timer'", TextView.class);
    adTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setAdTimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_iv_ad_bg, "field 'ad_bg' and method 'setAdBg'");
    activity.ad_bg = Utils.castView(view, R.id.main_iv_ad_bg, "field 'ad_bg'", ImageView.class);
    adBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setAdBg();
      }
    });
    activity.rl_ad = Utils.findRequiredViewAsType(source, R.id.main_rl_ad, "field 'rl_ad'", RelativeLayout.class);

    // The cancel view gets only a click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.main_iv_cancel, "method 'setPopCancel'");
    popCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setPopCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity activity = this.activity;
    // Stops a double unbind, which would otherwise hit the already-nulled listener views.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.viewPager = null;
    activity.tabLayout = null;
    activity.rl_pop = null;
    activity.lv_pop = null;
    activity.main_ll_pop = null;
    activity.main_prog = null;
    activity.prog_tv = null;
    activity.prog_pb = null;
    activity.prog_dismiss = null;
    activity.ad_timer = null;
    activity.ad_bg = null;
    activity.rl_ad = null;

    // Clearing each listener drops the anonymous listener's reference to the activity, so a
    // detached view cannot call back into it.
    progDismissView.setOnClickListener(null);
    progDismissView = null;
    adTimerView.setOnClickListener(null);
    adTimerView = null;
    adBgView.setOnClickListener(null);
    adBgView = null;
    popCancelView.setOnClickListener(null);
    popCancelView = null;
  }
}
