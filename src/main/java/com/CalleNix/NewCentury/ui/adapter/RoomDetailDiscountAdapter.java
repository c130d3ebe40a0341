/*
 * Shows the discounts applied to an order as a single list with one row layout. Each row pairs a
 * discount name with its amount, which is always drawn as a deduction. The adapter only creates
 * holders; the data list and the binding calls come from MyRecyclerViewAdapter.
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
import com.CalleNix.NewCentury.ui.bean.OrderDetailDiscount;

public class RoomDetailDiscountAdapter extends MyRecyclerViewAdapter<OrderDetailDiscount> {
    public RoomDetailDiscountAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a single holder type, the view type is ignored.
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.lrdd_tv_title)
        TextView tv_title;
        @BindView(R.id.lrdd_tv_price)
        TextView tv_price;

        ViewHolder() {
            super(R.layout.item_lv_room_detail_discount);
        }

        @Override
        public void bind(int position) {
            OrderDetailDiscount discount = RoomDetailDiscountAdapter.this.getItem(position);

            tv_title.setText(discount.getName());
            // Math.abs makes the sign uniform, so stored prices of -25 and 25 both display as
            // minus, then the currency sign, then 25. intValue drops any fraction before that.
            tv_price.setText("-" + RoomDetailDiscountAdapter.this.getString(R.string.money)
                    + Math.abs(discount.getPrice().intValue()));
        }
    }
}
