/*
 * Connects RoomPayWayAdapter's view holder to the pay-way row layout. The constructor finds seven
 * required views in the source view and assigns them to the holder's fields: the title, the
 * question icon, the check icon, the score row, the score text, the score switch and the
 * point-detail icon. unbind nulls all seven and drops the holder. If any view is missing,
 * findRequiredViewAsType throws while binding.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.CalleNix.NewCentury.R;

public final class RoomPayWayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RoomPayWayAdapter.ViewHolder holder;

  @UiThread
  public RoomPayWayAdapter$ViewHolder_ViewBinding(RoomPayWayAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup passes a description naming the field, which is used in the error raised when
    // the view is absent or has the wrong type.
    holder.tv_pay_way = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_tv_pay_way, "field 'tv_pay_way'", TextView.class);
    holder.iv_question = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_iv_question, "field 'iv_question'", ImageView.class);
    holder.iv_checked = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_iv_checked, "field 'iv_checked'", ImageView.class);
    holder.ll_score = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_ll_score, "field 'll_score'", LinearLayout.class);
    holder.tv_score = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_tv_score, "field 'tv_score'", TextView.class);
    holder.iv_score_checked = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ilpw_iv_score_checked, "field 'iv_score_checked'", ImageView.class);
    holder.iv_point_detail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iplw_iv_point_detail, "field 'iv_point_detail'", ImageView.class);
  }

  @Override
  public void unbind() {
    RoomPayWayAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the holder reference before the fields makes a repeated unbind throw rather than
    // null the fields twice.
    this.holder = null;

    holder.tv_pay_way = null;
    holder.iv_question = null;
    holder.iv_checked = null;
    holder.ll_score = null;
    holder.tv_score = null;
    holder.iv_score_checked = null;
    holder.iv_point_detail = null;
  }
}
