/*
 * Attaches a RoomPriceDialog.Builder to its layout for ButterKnife. The constructor looks up
 * twelve views by id and stores each, cast to its declared type, into the matching builder field,
 * then makes the close icon call setClose. unbind nulls those twelve fields and detaches the
 * listener. The builder's fields point at views only between the constructor and unbind.
 */
package com.CalleNix.NewCentury.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class RoomPriceDialog$Builder_ViewBinding implements Unbinder {
  private RoomPriceDialog.Builder target;

  private View closeView;

  @UiThread
  public RoomPriceDialog$Builder_ViewBinding(final RoomPriceDialog.Builder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class, so the
    // layout has to supply all twelve views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.drp_tv_title, "field 'tv_title'", TextView.class);
    target.tv_room_price = Utils.findRequiredViewAsType(source, R.id.drp_tv_room_price, "field 'tv_room_price'", TextView.class);
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.drp_rv_price, "field 'rv_price'", RecyclerView.class);
    target.rv_coupon = Utils.findRequiredViewAsType(source, R.id.drp_rv_coupon, "field 'rv_coupon'", RecyclerView.class);
    target.tv_breakfast = Utils.findRequiredViewAsType(source, R.id.drp_tv_breakfast, "field 'tv_breakfast'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.drp_tv_detail, "field 'tv_detail'", TextView.class);
    target.tv_discounts = Utils.findRequiredViewAsType(source, R.id.drp_tv_discounts, "field 'tv_discounts'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.drp_tv_price, "field 'tv_price'", TextView.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.drp_ll_price, "field 'll_price'", LinearLayout.class);
    target.ll_discounts = Utils.findRequiredViewAsType(source, R.id.drp_ll_discounts, "field 'll_discounts'", LinearLayout.class);
    target.btn_book = Utils.findRequiredViewAsType(source, R.id.drp_btn_book, "field 'btn_book'", TextView.class);
    target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.drp_tv_coupon, "field 'tv_coupon'", TextView.class);
    View view;
    // Only the close icon gets a listener here. The book button is bound as a plain field because
    // bindRoomInfo sets or removes its click handler depending on availability.
    view = Utils.findRequiredView(source, R.id.drp_iv_close, "method 'setClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    RoomPriceDialog.Builder target = this.target;
    // Guards against a second call, since target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the builder holds no view references after
    // unbinding.
    target.tv_title = null;
    target.tv_room_price = null;
    target.rv_price = null;
    target.rv_coupon = null;
    target.tv_breakfast = null;
    target.tv_detail = null;
    target.tv_discounts = null;
    target.tv_price = null;
    target.ll_price = null;
    target.ll_discounts = null;
    target.btn_book = null;
    target.tv_coupon = null;

    // Removing the listener drops the anonymous class that references the builder, so the close
    // view no longer keeps it reachable.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
