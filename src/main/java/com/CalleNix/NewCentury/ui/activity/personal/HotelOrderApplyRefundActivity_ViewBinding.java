/*
 * Connects the refund-application screen's name and mobile input fields and its reason and apply
 * text views to HotelOrderApplyRefundActivity's fields through ButterKnife's Unbinder contract.
 * The constructor fills all four fields from the view tree, and unbind clears them again, which
 * can happen only once per binding.
 */
package com.CalleNix.NewCentury.ui.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelOrderApplyRefundActivity_ViewBinding implements Unbinder {
  private HotelOrderApplyRefundActivity boundActivity;

  @UiThread
  public HotelOrderApplyRefundActivity_ViewBinding(HotelOrderApplyRefundActivity activity) {
    // Lookups search the activity window's decor view, so the activity's content view has to be
    // set before this constructor runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public HotelOrderApplyRefundActivity_ViewBinding(HotelOrderApplyRefundActivity target,
      View source) {
    boundActivity = target;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has the wrong type, so a layout missing one of these ids fails here rather than later.
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_name, "field 'nameEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_mobile, "field 'mobileEt'", EditText.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_reason, "field 'reasonTv'", TextView.class);
    target.applyTv = Utils.findRequiredViewAsType(source, R.id.hotel_order_refund_apply, "field 'applyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelOrderApplyRefundActivity target = boundActivity;
    // A second unbind lands here, because the first call sets boundActivity to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    boundActivity = null;

    target.nameEt = null;
    target.mobileEt = null;
    target.reasonTv = null;
    target.applyTv = null;
  }
}
