/*
 * Shows CouponTabBean tabs in a single row, one grid column per tab, each with its text and an
 * indicator. onBindView writes the tab's content and makes the indicator visible only for a
 * checked tab. Unchecked tabs set it INVISIBLE, so the indicator's space stays reserved.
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
import com.CalleNix.NewCentury.ui.bean.CouponTabBean;
import com.growingio.android.sdk.autoburry.VdsAgent;

public class CouponDialogTabAdapter extends MyRecyclerViewAdapter<CouponTabBean> {

    public CouponDialogTabAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }


    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {

        @BindView(R.id.coupon_tab_content)
        TextView contentTv;

        @BindView(R.id.coupon_tab_indicator)
        View indicatorIv;

        public ViewHolder() {
            super(R.layout.item_coupon_tab_list);
        }

        @Override
        public void onBindView(int position) {
            CouponTabBean model = getItem(position);
            contentTv.setText(model.getContent());
            if (model.getChecked()){
                indicatorIv.setVisibility(View.VISIBLE);
                // Each visibility change is also reported to the GrowingIO agent with the same
                // value.
                VdsAgent.onSetViewVisibility(indicatorIv, View.VISIBLE);
            } else{
                // INVISIBLE rather than GONE keeps the indicator's space, so checked and unchecked
                // tabs take the same room.
                indicatorIv.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(indicatorIv, View.INVISIBLE);
            }
        }

    }

    /**
     * 每个标签占一列
     */
    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The column count is the data size when this method runs, so three tabs give three equal
        // columns. GridLayoutManager rejects a count below 1, so the data must be non-empty by
        // then.
        return new GridLayoutManager(context, getData().size());
    }
}
