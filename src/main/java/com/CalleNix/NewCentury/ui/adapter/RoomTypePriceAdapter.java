/*
 * Shows dated room prices in a two-column grid. Each cell reformats the item's date as a Chinese
 * month and day and sums the original and plus prices. It then shows either a points amount using
 * the constructor's rate or a whole-unit ¥ price, and draws a divider after left-column cells.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.data.bean.RoomPriceItem;
import com.CalleNix.NewCentury.util.DateUtils;
import com.CalleNix.NewCentury.util.ViewUtils;

import java.math.BigDecimal;
import java.util.Date;

public final class RoomTypePriceAdapter extends MyRecyclerViewAdapter<RoomPriceItem> {

    /**
     * Points rate passed in by the caller; it is read only when an item is flagged for points.
     */
    Integer jifenRate;

    /**
     * 构造函数
     */
    public RoomTypePriceAdapter(Context context,Integer jifenRate ) {
        super(context);
        this.jifenRate=jifenRate;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2);
    }

    @Override
    @NonNull
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RoomTypePriceAdapter.ViewHolder();
    }


    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.igrp_tv_date)
        TextView tv_date;

        @BindView(R.id.igrp_tv_content)
        TextView tv_content;

        @BindView(R.id.igrp_line)
        View line;

        ViewHolder() {
            super(R.layout.item_gv_room_price);
        }

        @Override
        public void bind(int position) {
            RoomPriceItem roomPriceItem = getItem(position);

            // The stored date string has to match dateFormat to parse.
            Date date = DateUtils.parseDate(roomPriceItem.getDate(), DateUtils.dateFormat);
            String dateString = DateUtils.formatDate(date, DateUtils.chineseMonthDayFormat);
            tv_date.setText(dateString);

            int price =roomPriceItem.getOriginalPrice()+roomPriceItem.getPlusPrice();
            // The sum is in hundredths, and intValue drops the fraction: 12000 + 850 = 12850
            // becomes 128.5, then 128, shown as "¥128/间夜". Dividing by 100 always terminates, so
            // BigDecimal needs no rounding mode here.
            Integer priceInt=new BigDecimal(price).divide(new BigDecimal(100)).intValue();


            if (roomPriceItem.getJifen()){
                // Points price is the exact price times jifenRate, as in the room list, e.g. 128.50 * 10
                // = 1285; unboxing throws if the adapter was built with a null rate.
                Integer xinscore=price*jifenRate/100;
                tv_content.setText(xinscore+"积分/间夜");

            }else {
                tv_content.setText("¥" + priceInt + "/间夜");

            }


            // Even positions are the left column, so the divider sits between each pair but not
            // after the last item. With 5 items, positions 0 and 2 show it, while 4 and the odd
            // positions hide it.
            ViewUtils.setVisible(line, (position % 2) == 0 && position != RoomTypePriceAdapter.this.getData().size() - 1);
        }
    }
}
