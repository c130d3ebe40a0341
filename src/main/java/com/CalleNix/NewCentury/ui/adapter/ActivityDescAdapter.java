/*
 * Shows marketing-activity rows in a vertical list, each with a tag title, a discount amount
 * scaled by a room count, and a short description. The adapter keeps the room count given at
 * construction. It creates one inner ViewHolder type that inflates item_lv_activity_desc, and the
 * holder reads its MarketingActivityInfo through getItem when bound.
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
import com.CalleNix.NewCentury.data.bean.MarketingActivityInfo;

public final class ActivityDescAdapter extends MyRecyclerViewAdapter<MarketingActivityInfo> {

    /**
     * Shared by every row, and each item's discount is multiplied by it. It must be non-null when
     * rows bind, since the int arithmetic unboxes it.
     */
    private Integer roomNum;

    public ActivityDescAdapter(Context context, Integer roomNum) {
        super(context);
        this.roomNum = roomNum;
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The viewType argument is ignored: all rows use the same holder and layout.
        return new ViewHolder();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.ilad_tv_title)
        TextView tv_title;

        @BindView(R.id.ilad_tv_discount)
        TextView tv_discount;

        @BindView(R.id.ilad_tv_desc)
        TextView tv_desc;

        ViewHolder() {
            // The layout resource goes to the base holder, and its views fill the @BindView fields
            // below through the matching _ViewBinding class.
            super(R.layout.item_lv_activity_desc);
        }

        @Override
        public void bindData(int position) {
            MarketingActivityInfo bean = getItem(position);

            tv_title.setText(bean.getFrontTag());

            // Multiplied before the division, so 1550 for 2 rooms gives 31.
            int discount = bean.getTotalDiscount() * roomNum / 100;
            // Integer division drops any remainder, so 1575 for 1 room shows 15. The result is
            // appended to a fixed label with a ¥ sign.
            tv_discount.setText("立减¥" + discount);

            tv_desc.setText(bean.getShortDescription());
        }
    }

}
