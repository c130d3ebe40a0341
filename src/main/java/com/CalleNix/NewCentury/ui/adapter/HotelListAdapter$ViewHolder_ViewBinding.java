/*
 * Connects the fourteen views of a HotelListAdapter row to its ViewHolder fields and releases them
 * through Butter Knife's Unbinder. Construction resolves each ilhl_ id, plus tv_hour_room_desc and
 * img_agreement_badge, inside the given row view and assigns it to the target. unbind nulls the
 * same fields once and then refuses further calls.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is what makes a second unbind throw.
   */
  private HotelListAdapter.ViewHolder target;

  @UiThread
  public HotelListAdapter$ViewHolder_ViewBinding(HotelListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing or the view has
    // another class. A layout change that drops or retypes one of these views therefore fails here
    // rather than at first use.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.ilhl_iv_img, "field 'iv_img'", ImageView.class);
    target.tv_hotel = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_hotel, "field 'tv_hotel'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score, "field 'tv_score'", TextView.class);
    target.tv_score0 = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score0, "field 'tv_score0'", TextView.class);
    target.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_location, "field 'tv_location'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_price, "field 'tv_price'", TextView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.ilhl_rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_ll_comments, "field 'll_comments'", LinearLayout.class);
    target.tv_no_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_no_comments, "field 'tv_no_comments'", TextView.class);
    // These two ids lack the ilhl_ prefix, so the row layout must still define tv_hour_room_desc
    // and img_agreement_badge under exactly those names.
    target.mTVHourRoomDesc = Utils.findRequiredViewAsType(source, R.id.tv_hour_room_desc, "field 'mTVHourRoomDesc'", TextView.class);
    target.mImgAgreementBadge = Utils.findRequiredViewAsType(source, R.id.img_agreement_badge, "field 'mImgAgreementBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    HotelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_hotel = null;
    target.tv_desc = null;
    target.tv_score = null;
    target.tv_score0 = null;
    target.tv_score_desc = null;
    target.tv_comments = null;
    target.tv_location = null;
    target.tv_price = null;
    target.rv_tag = null;
    target.ll_comments = null;
    target.tv_no_comments = null;
    target.mTVHourRoomDesc = null;
    target.mImgAgreementBadge = null;
  }
}
