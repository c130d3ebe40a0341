/*
 * Lists an order's price lines with one row layout. Each row shows a date, a price and a room
 * count. Hourly lines get an expanded time range, and lines paid with points show a point total
 * instead of a currency amount.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.OrderDetailPrice;

public class RoomDetailPriceAdapter extends MyRecyclerViewAdapter<OrderDetailPrice> {
    public RoomDetailPriceAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lrdp_tv_date)
        TextView tv_date;
        @BindView(R.id.lrdp_tv_price)
        TextView tv_price;
        @BindView(R.id.lrdp_tv_room_num)
        TextView tv_room_num;

        ViewHolder() {
            super(R.layout.item_lv_room_detail_price);
        }

        @Override
        public void bind(int position) {
            OrderDetailPrice price = RoomDetailPriceAdapter.this.getItem(position);
            // trade type 4 is booked by the hour
            if (4 == price.getTradeType()) {
                // The date, arrival time, departure time and stay length are joined through %s, so
                // each is printed by its own string form, followed by the hour unit.
                tv_date.setText(String.format("%s %s-%s 共%s小时", price.getDate(), price.getArrTime(), price.getDepTime(), price.getStayTime()));
            } else {
                tv_date.setText(price.getDate());
            }

            // The point total is the price times the rate, each truncated to an int first. A price
            // of 2.5 at a rate of 100 gives 200积分, and a price of 3 gives 300积分.
            if (price.getJinfenPay()) {
                tv_price.setText(price.getPrice().intValue() * price.getJifenRate().intValue() + "积分");
            } else {
                // The currency branch prints the price value as it is, with no truncation, after
                // the currency string.
                tv_price.setText(RoomDetailPriceAdapter.this.getString(R.string.money) + price.getPrice());
            }
            // The room count is placed between the multiplier string and the room unit, for
            // example the multiplier, then 2, then 间.
            tv_room_num.setText(RoomDetailPriceAdapter.this.getString(R.string.multi) + price.getRoomNum() + "间");
        }
    }
}
