/*
 * Lists SortBean entries vertically, each row pairing a name with an icon. bindData fetches the
 * bean at the position and styles the row from its checked flag: golden text with the bean's
 * active image, or grey text with its inactive image. The holder passes item_gv_order_sort to its
 * base class, and the matching binding class fills in its two views.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.SortBean;
import com.blankj.utilcode.util.ColorUtils;

public final class OrderSortAdapter extends MyRecyclerViewAdapter<SortBean> {


    public OrderSortAdapter(Context context) {
        super(context);

    }

    @Override
    @NonNull
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.igos_tv_content)
        TextView tv_name;
        @BindView(R.id.igos_iv_img)
        ImageView iv_img;

        ViewHolder() {
            super(R.layout.item_gv_order_sort);
        }

        @Override
        public void bindData(int position) {
            SortBean bean = getItem(position);
            tv_name.setText(bean.getName());
            // Each branch sets the text color and the image together, so a reused row never mixes
            // the state of two beans.
            if (bean.getChecked()) {
                tv_name.setTextColor(ColorUtils.getColor(R.color.colorGolden));
                iv_img.setBackgroundResource(bean.getActiveImageRes());
            } else {
                tv_name.setTextColor(ColorUtils.getColor(R.color.colorGreyB));
                iv_img.setBackgroundResource(bean.getInactiveImageRes());
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
