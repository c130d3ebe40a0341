/*
 * Connects an order list item's holder to its seventeen views and later releases them. The
 * constructor looks up each id inside source and writes the view into the matching field of
 * target. Fields declared TextView get a TextView; the four container fields get a plain View. A
 * missing view makes the lookup throw, with the field name in its message. unbind can run only
 * once: it drops target and sets every bound field to null.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.CalleNix.NewCentury.R;

public final class HotelOrderRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is what makes a later unbind call throw.
   */
  private HotelOrderRecyclerAdapter.ViewHolder target;

  @UiThread
  public HotelOrderRecyclerAdapter$ViewHolder_ViewBinding(HotelOrderRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView returns a plain View with no cast, which matches fields declared as View.
    target.detailLayout = Utils.findRequiredView(source, R.id.detail_layout, "field 'detailLayout'");
    target.hotelName_tv = Utils.findRequiredViewAsType(source, R.id.order_hotel_name, "field 'hotelName_tv'", TextView.class);
    target.hourRoomTv = Utils.findRequiredViewAsType(source, R.id.order_hour_room, "field 'hourRoomTv'", TextView.class);
    target.roomType_tv = Utils.findRequiredViewAsType(source, R.id.order_room_type, "field 'roomType_tv'", TextView.class);
    target.roomNum_tv = Utils.findRequiredViewAsType(source, R.id.order_room_num, "field 'roomNum_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'status_tv'", TextView.class);
    target.hotelOrderItemLayout = Utils.findRequiredView(source, R.id.hotel_order_item_layout, "field 'hotelOrderItemLayout'");
    target.stayTimeTv = Utils.findRequiredViewAsType(source, R.id.stay_time, "field 'stayTimeTv'", TextView.class);
    target.stayTimeLayout = Utils.findRequiredView(source, R.id.stay_time_layout, "field 'stayTimeLayout'");
    target.startDate_tv = Utils.findRequiredViewAsType(source, R.id.order_start_date, "field 'startDate_tv'", TextView.class);
    target.endDate_tv = Utils.findRequiredViewAsType(source, R.id.order_end_date, "field 'endDate_tv'", TextView.class);
    target.days_tv = Utils.findRequiredViewAsType(source, R.id.order_days, "field 'days_tv'", TextView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'price_tv'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.order_btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.order_btn2, "field 'btn2'", TextView.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.order_btn3, "field 'btn3'", TextView.class);
    target.orderOperateLayout = Utils.findRequiredView(source, R.id.order_operate_layout, "field 'orderOperateLayout'");
  }

  @Override
  public void unbind() {
    HotelOrderRecyclerAdapter.ViewHolder target = this.target;
    // Guards against a double unbind; after the first call the fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailLayout = null;
    target.hotelName_tv = null;
    target.hourRoomTv = null;
    target.roomType_tv = null;
    target.roomNum_tv = null;
    target.status_tv = null;
    target.hotelOrderItemLayout = null;
    target.stayTimeTv = null;
    target.stayTimeLayout = null;
    target.startDate_tv = null;
    target.endDate_tv = null;
    target.days_tv = null;
    target.price_tv = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.orderOperateLayout = null;
  }
}
