/*
 * Connects a hotel list item's holder to its eleven views and later releases them. The constructor
 * finds each view by id inside source and stores it, cast to the field's type, in the matching
 * field of target. A missing id or a wrong type makes the lookup throw, with the field name in the
 * message. unbind then sets every one of those fields to null, and the binding holds target only
 * until that call.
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

public final class HotelListHorizontalAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is how a second unbind call is detected.
   */
  private HotelListHorizontalAdapter.ViewHolder target;

  @UiThread
  public HotelListHorizontalAdapter$ViewHolder_ViewBinding(
      HotelListHorizontalAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_img = Utils.findRequiredViewAsType(source, R.id.ilhl_iv_img, "field 'iv_img'", ImageView.class);
    target.tv_hotel = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_hotel, "field 'tv_hotel'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    target.tv_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_comments, "field 'tv_comments'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_location, "field 'tv_location'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_price, "field 'tv_price'", TextView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.ilhl_rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.ll_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_ll_comments, "field 'll_comments'", LinearLayout.class);
    target.tv_no_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_no_comments, "field 'tv_no_comments'", TextView.class);
  }

  @Override
  public void unbind() {
    HotelListHorizontalAdapter.ViewHolder target = this.target;
    // unbind works only once; a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.tv_hotel = null;
    target.tv_desc = null;
    target.tv_score = null;
    target.tv_score_desc = null;
    target.tv_comments = null;
    target.tv_location = null;
    target.tv_price = null;
    target.rv_tag = null;
    target.ll_comments = null;
    target.tv_no_comments = null;
  }
}
