/*
 * Shows filter options as a six-column grid of coupon type cells. Each cell shows the option's
 * name, and its checked flag sets the text color and whether the underline shows. The base adapter
 * holds the items and asks this class for the layout manager and for holders. This class only
 * picks the grid shape and fills each cell from its FilterOptionBean.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;
import com.CalleNix.NewCentury.util.ViewUtils;

public class CouponTypeAdapter extends MyRecyclerViewAdapter<FilterOptionBean> {
    public CouponTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent and viewType are not used, since every cell uses the same holder and layout.
        return new ViewHolder();
    }



    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Six cells per row. With eight options, the grid shows one full row of six and a second
        // row of two.
        return new GridLayoutManager(context, 6);
    }


    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.gct_tv_name)
        TextView tv_title;
        @BindView(R.id.gct_cv_line)
        CardView cv_line;


        ViewHolder() {
            // The holder gives its own cell layout to the base holder, so onCreateViewHolder needs
            // no layout argument.
            super(R.layout.item_gv_coupon_type);
        }

        @Override
        public void bind(int position) {
            FilterOptionBean item = getItem(position);
            tv_title.setText(item.getName());
            // Both branches set a color because holders are reused. A cell that was red for a
            // checked option must go back to the plain color when it shows an unchecked one. The
            // underline follows the same flag below.
            if (item.getChecked()) {
                tv_title.setTextColor(getColor(R.color.colorRedE));
            } else {
                tv_title.setTextColor(getColor(R.color.colorBlack3));
            }
            ViewUtils.setVisible(cv_line, item.getChecked());

        }
    }
}
