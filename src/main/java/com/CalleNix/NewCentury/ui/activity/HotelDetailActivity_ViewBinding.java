/*
 * Binds a HotelDetailActivity to its inflated layout. The constructor finds each view by resource
 * ID, stores it in the activity's fields, and attaches debounced click listeners that forward to
 * the activity's handler methods. Every view that gets a listener is also kept in a private field
 * here, so that unbind can detach it later. Create the binding only after the activity's content
 * view is in its window. Call unbind at most once; it nulls the injected fields, removes all
 * twelve listeners, and drops the reference to the activity.
 */
package com.CalleNix.NewCentury.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.widget.CustomScrollView;
import com.CalleNix.NewCentury.widget.MyExpandableListView;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind checks it for null to detect a second call.
   */
  private HotelDetailActivity target;

  /**
   * Each of these twelve fields holds a view that received a click listener. Their only reader is
   * unbind, which uses them to clear the listener again. Some of these views (back, address,
   * detail, vip, pg-more) have no field on the activity, so this is the only reference to them.
   */
  private View praiseView;
  private View phoneView;
  private View commentView;
  private View galleryView;
  private View showAllView;
  private View dateView;
  private View hourRoomDateView;
  private View backView;
  private View addressView;
  private View detailView;
  private View vipView;
  private View pgMoreView;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Searches from the window's decor view, so the lookups cover the whole window hierarchy. If
    // the activity has not set its content view yet, the required lookups below fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(final HotelDetailActivity target, View source) {
    // The inner listeners capture the final parameter `target`, not this field. Nulling this field
    // in unbind therefore does not cut their link to the activity; only removing the listeners
    // does.
    this.target = target;

    View view;
    // Clickable views that are also activity fields take two steps: find the required view, then
    // cast it into the field. The description string names both the field and the handler, so a
    // failed lookup or cast can report them.
    view = Utils.findRequiredView(source, R.id.hd_iv_praise, "field 'iv_praise' and method 'setFavorite'");
    target.iv_praise = Utils.castView(view, R.id.hd_iv_praise, "field 'iv_praise'", ImageView.class);
    praiseView = view;
    // ButterKnife's debouncing listener drops a click if another debounced click was handled and
    // the main thread has not yet posted its re-enable. Rapid taps across different bound views in
    // the same frame therefore trigger only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view argument p0 is ignored; each listener always calls the same no-argument
        // handler.
        target.setFavorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_iv_phone, "field 'iv_phone' and method 'setHotelTel'");
    target.iv_phone = Utils.castView(view, R.id.hd_iv_phone, "field 'iv_phone'", ImageView.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHotelTel();
      }
    });
    // Views without click handlers are found and cast in one call, and nothing else keeps them
    // here. Unbind only nulls the activity field for these.
    target.banner = Utils.findRequiredViewAsType(source, R.id.hd_banner, "field 'banner'", Banner.class);
    target.tv_hotel_name = Utils.findRequiredViewAsType(source, R.id.hd_tv_hotel_name, "field 'tv_hotel_name'", TextView.class);
    target.tv_setup_time = Utils.findRequiredViewAsType(source, R.id.hd_tv_setup_time, "field 'tv_setup_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.hd_tv_address, "field 'tv_address'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.hd_tv_position, "field 'tv_position'", TextView.class);
    target.tv_subway = Utils.findRequiredViewAsType(source, R.id.hd_tv_subway, "field 'tv_subway'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.hd_tv_score, "field 'tv_score'", TextView.class);
    target.tv_score0 = Utils.findRequiredViewAsType(source, R.id.hd_tv_score0, "field 'tv_score0'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.hd_tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.hd_tv_comments, "field 'tv_comments'", TextView.class);
    // The whole comments row is the click target, not the comment-count text view bound just above
    // it.
    view = Utils.findRequiredView(source, R.id.hd_ll_comments, "field 'll_comments' and method 'setComment'");
    target.ll_comments = Utils.castView(view, R.id.hd_ll_comments, "field 'll_comments'", LinearLayout.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setComment();
      }
    });
    target.tv_gallery_count = Utils.findRequiredViewAsType(source, R.id.hd_tv_gallery_count, "field 'tv_gallery_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hd_ll_gallery, "field 'll_gallery' and method 'setGallery'");
    target.ll_gallery = Utils.castView(view, R.id.hd_ll_gallery, "field 'll_gallery'", LinearLayout.class);
    galleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGallery();
      }
    });
    target.ll_traffic = Utils.findRequiredViewAsType(source, R.id.hd_ll_traffic, "field 'll_traffic'", LinearLayout.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.hd_tv_level, "field 'tv_level'", TextView.class);
    target.ll_position = Utils.findRequiredViewAsType(source, R.id.hd_ll_position, "field 'll_position'", LinearLayout.class);
    target.tv_arr_date = Utils.findRequiredViewAsType(source, R.id.hd_arr_date, "field 'tv_arr_date'", TextView.class);
    target.tv_arr_week = Utils.findRequiredViewAsType(source, R.id.hd_arr_week, "field 'tv_arr_week'", TextView.class);
    target.tv_dep_date = Utils.findRequiredViewAsType(source, R.id.hd_dep_date, "field 'tv_dep_date'", TextView.class);
    target.tv_dep_week = Utils.findRequiredViewAsType(source, R.id.hd_dep_week, "field 'tv_dep_week'", TextView.class);
    target.tv_nights = Utils.findRequiredViewAsType(source, R.id.hd_tv_nights, "field 'tv_nights'", TextView.class);
    target.hd_vip_fl = Utils.findRequiredViewAsType(source, R.id.hd_vip_fl, "field 'hd_vip_fl'", FrameLayout.class);
    target.rv_vip = Utils.findRequiredViewAsType(source, R.id.hd_rv_vip, "field 'rv_vip'", RecyclerView.class);
    target.tv_vip_level = Utils.findRequiredViewAsType(source, R.id.hd_tv_vip_level, "field 'tv_vip_level'", TextView.class);
    // The field types here are the project's own CustomScrollView and MyExpandableListView
    // classes. If the layout declares a different class at these IDs, the cast throws during
    // binding.
    target.elv_room = Utils.findRequiredViewAsType(source, R.id.hd_elv, "field 'elv_room'", MyExpandableListView.class);
    target.gv_line = Utils.findRequiredViewAsType(source, R.id.hd_line_gv, "field 'gv_line'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.hd_sv, "field 'scrollView'", CustomScrollView.class);
    target.lv_hotel = Utils.findRequiredViewAsType(source, R.id.hd_lv_rehotel, "field 'lv_hotel'", RecyclerView.class);
    target.rl_room_type = Utils.findRequiredViewAsType(source, R.id.hd_rl_room_type, "field 'rl_room_type'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.hd_rl_show_all, "field 'rl_show_all' and method 'setShowAll'");
    target.rl_show_all = Utils.castView(view, R.id.hd_rl_show_all, "field 'rl_show_all'", RelativeLayout.class);
    showAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShowAll();
      }
    });
    target.tv_show_all = Utils.findRequiredViewAsType(source, R.id.hd_tv_show_all, "field 'tv_show_all'", TextView.class);
    target.iv_show_all = Utils.findRequiredViewAsType(source, R.id.hd_iv_show_all, "field 'iv_show_all'", ImageView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.hd_no_data, "field 'tv_no_data'", TextView.class);
    target.lv_pg = Utils.findRequiredViewAsType(source, R.id.hd_lv_pg, "field 'lv_pg'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.hd_tab, "field 'tabLayout'", TabLayout.class);
    target.cv_pg = Utils.findRequiredViewAsType(source, R.id.hd_cv_pg, "field 'cv_pg'", CardView.class);
    target.cv_recommand = Utils.findRequiredViewAsType(source, R.id.hd_cv_recommand, "field 'cv_recommand'", CardView.class);
    target.tv_mall = Utils.findRequiredViewAsType(source, R.id.hd_tv_mall, "field 'tv_mall'", TextView.class);
    target.tv_around = Utils.findRequiredViewAsType(source, R.id.hd_tv_around, "field 'tv_around'", TextView.class);
    target.tv_arr_hour_room_date = Utils.findRequiredViewAsType(source, R.id.hd_arr_hour_room_date, "field 'tv_arr_hour_room_date'", TextView.class);
    target.tv_arr_hour_room_week = Utils.findRequiredViewAsType(source, R.id.hd_arr_hour_room_week, "field 'tv_arr_hour_room_week'", TextView.class);
    // Both the normal date row and the hour-room date row call setDate. Because p0 is dropped,
    // setDate cannot tell from the call which row was tapped; it must rely on activity state.
    view = Utils.findRequiredView(source, R.id.hd_ll_date, "field 'hd_ll_date' and method 'setDate'");
    target.hd_ll_date = Utils.castView(view, R.id.hd_ll_date, "field 'hd_ll_date'", LinearLayout.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDate();
      }
    });
    // A separate tracking field is needed here because this is a distinct view. Clearing the first
    // date row's listener would leave this one attached.
    view = Utils.findRequiredView(source, R.id.hd_ll_hour_room_date, "field 'hd_ll_hour_room_date' and method 'setDate'");
    target.hd_ll_hour_room_date = Utils.castView(view, R.id.hd_ll_hour_room_date, "field 'hd_ll_hour_room_date'", LinearLayout.class);
    hourRoomDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDate();
      }
    });
    // These last five views are bound only for clicks, so the description string mentions only the
    // method.
    view = Utils.findRequiredView(source, R.id.hd_back, "method 'setBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_ll_address, "method 'setHotelAddress'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setHotelAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_ll_detail, "method 'setToDetail'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_vi_vip, "method 'setVip'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVip();
      }
    });
    view = Utils.findRequiredView(source, R.id.hd_ll_pg_more, "method 'setPGMore'");
    pgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPGMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, because the field is nulled before the activity's
    // view fields are cleared.
    HotelDetailActivity target = this.target;
    // A second unbind finds the field already null and throws, rather than clearing the listeners
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point, any activity code that still reads these fields gets null. Callers must
    // stop touching the views once unbind has run.
    target.iv_praise = null;
    target.iv_phone = null;
    target.banner = null;
    target.tv_hotel_name = null;
    target.tv_setup_time = null;
    target.tv_address = null;
    target.tv_position = null;
    target.tv_subway = null;
    target.tv_score = null;
    target.tv_score0 = null;
    target.tv_desc = null;
    target.tv_comments = null;
    target.ll_comments = null;
    target.tv_gallery_count = null;
    target.ll_gallery = null;
    target.ll_traffic = null;
    target.tv_level = null;
    target.ll_position = null;
    target.tv_arr_date = null;
    target.tv_arr_week = null;
    target.tv_dep_date = null;
    target.tv_dep_week = null;
    target.tv_nights = null;
    target.hd_vip_fl = null;
    target.rv_vip = null;
    target.tv_vip_level = null;
    target.elv_room = null;
    target.gv_line = null;
    target.scrollView = null;
    target.lv_hotel = null;
    target.rl_room_type = null;
    target.rl_show_all = null;
    target.tv_show_all = null;
    target.iv_show_all = null;
    target.tv_no_data = null;
    target.lv_pg = null;
    target.tabLayout = null;
    target.cv_pg = null;
    target.cv_recommand = null;
    target.tv_mall = null;
    target.tv_around = null;
    target.tv_arr_hour_room_date = null;
    target.tv_arr_hour_room_week = null;
    target.hd_ll_date = null;
    target.hd_ll_hour_room_date = null;

    // The listeners are anonymous classes holding `target`. While attached, they keep the activity
    // reachable from its views. Each one is cleared and then its reference dropped, so neither the
    // view nor this binding keeps the listener alive.
    praiseView.setOnClickListener(null);
    praiseView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    galleryView.setOnClickListener(null);
    galleryView = null;
    // The show-all row is cleared here through the stored field. This is the same view the
    // activity's rl_show_all held before it was nulled above.
    showAllView.setOnClickListener(null);
    showAllView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    // Both date rows must be cleared separately, since each carries its own listener instance.
    hourRoomDateView.setOnClickListener(null);
    hourRoomDateView = null;
    // For back, address, detail, vip and pg-more, these fields are the only way to reach the
    // views. Losing them before this step would leave their listeners attached.
    backView.setOnClickListener(null);
    backView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    pgMoreView.setOnClickListener(null);
    pgMoreView = null;
  }
}
