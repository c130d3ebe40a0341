/*
 * Connects HotelAroundAdapter.ViewHolder to the eleven views of one list row and later detaches
 * them. The constructor looks up each view under the source view by its ilhl_ id and stores it in
 * the matching holder field. unbind then sets every one of those fields back to null. The
 * constructor must run first, and unbind may run only once, because unbind relies on the holder
 * reference set here.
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

public final class HotelAroundAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, which marks the binding
   * as cleared.
   */
  private HotelAroundAdapter.ViewHolder holder;

  /**
   * Each lookup goes through ButterKnife's findRequiredViewAsType, which throws, naming the quoted
   * field, if source lacks the id or the view has another class. A layout missing any of these ids
   * therefore fails here rather than later in bind.
   */
  @UiThread
  public HotelAroundAdapter$ViewHolder_ViewBinding(HotelAroundAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.iv_img = Utils.findRequiredViewAsType(source, R.id.ilhl_iv_img, "field 'iv_img'", ImageView.class);
    holder.tv_hotel = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_hotel, "field 'tv_hotel'", TextView.class);
    holder.tv_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_desc, "field 'tv_desc'", TextView.class);
    holder.tv_score = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score, "field 'tv_score'", TextView.class);
    holder.tv_score_desc = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_score_desc, "field 'tv_score_desc'", TextView.class);
    holder.tv_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_comments, "field 'tv_comments'", TextView.class);
    holder.tv_location = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_location, "field 'tv_location'", TextView.class);
    holder.tv_price = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_price, "field 'tv_price'", TextView.class);
    holder.rv_tag = Utils.findRequiredViewAsType(source, R.id.ilhl_rv_tag, "field 'rv_tag'", RecyclerView.class);
    holder.ll_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_ll_comments, "field 'll_comments'", LinearLayout.class);
    holder.tv_no_comments = Utils.findRequiredViewAsType(source, R.id.ilhl_tv_no_comments, "field 'tv_no_comments'", TextView.class);
  }

  /**
   * Drops this row's view references from the holder. A second call finds holder already null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    HotelAroundAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.iv_img = null;
    holder.tv_hotel = null;
    holder.tv_desc = null;
    holder.tv_score = null;
    holder.tv_score_desc = null;
    holder.tv_comments = null;
    holder.tv_location = null;
    holder.tv_price = null;
    holder.rv_tag = null;
    holder.ll_comments = null;
    holder.tv_no_comments = null;
  }
}
