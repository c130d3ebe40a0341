/*
 * Binds HotelOrderRefundDetailActivity's fields to its refund-detail views and clears them on
 * unbind. These are the number and mobile text views, a recycler view, the state line, icon and
 * text views, and the apply button. The one-argument constructor delegates to the two-argument one
 * with the window's decor view. Unbind throws if the bindings were already cleared.
 */
package com.CalleNix.NewCentury.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelOrderRefundDetailActivity_ViewBinding implements Unbinder {
  private HotelOrderRefundDetailActivity boundActivity;

  @UiThread
  public HotelOrderRefundDetailActivity_ViewBinding(HotelOrderRefundDetailActivity activity) {
    // Searching the decor view means the activity's content view must already be set, otherwise
    // the first required lookup throws.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderRefundDetailActivity_ViewBinding(HotelOrderRefundDetailActivity target,
      View source) {
    boundActivity = target;
    // Every lookup here is required: a missing id or a view of another class throws
    // IllegalStateException whose message names the field, so the layout has to contain all ten
    // ids.
    target.noTv = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_no, "field 'noTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_mobile, "field 'mobileTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_rv, "field 'recyclerView'", RecyclerView.class);
    // The state lines are bound as ImageView, so the views with these ids must be ImageViews or
    // subclasses of it.
    target.stateLine1 = Utils.findRequiredViewAsType(source, R.id.refund_state_line1, "field 'stateLine1'", ImageView.class);
    target.stateIv2 = Utils.findRequiredViewAsType(source, R.id.refund_state_iv2, "field 'stateIv2'", ImageView.class);
    target.stateTv2 = Utils.findRequiredViewAsType(source, R.id.refund_state_tv2, "field 'stateTv2'", TextView.class);
    target.stateLine2 = Utils.findRequiredViewAsType(source, R.id.refund_state_line2, "field 'stateLine2'", ImageView.class);
    target.stateIv3 = Utils.findRequiredViewAsType(source, R.id.refund_state_iv3, "field 'stateIv3'", ImageView.class);
    target.stateTv3 = Utils.findRequiredViewAsType(source, R.id.refund_state_tv3, "field 'stateTv3'", TextView.class);
    target.applyTv = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_apply, "field 'applyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelOrderRefundDetailActivity target = boundActivity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling boundActivity before the fields makes this binding single-use. The activity's view
    // fields are then reset so the activity no longer references those views.
    boundActivity = null;

    target.noTv = null;
    target.mobileTv = null;
    target.recyclerView = null;
    target.stateLine1 = null;
    target.stateIv2 = null;
    target.stateTv2 = null;
    target.stateLine2 = null;
    target.stateIv3 = null;
    target.stateTv3 = null;
    target.applyTv = null;
  }
}
