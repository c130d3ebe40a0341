/*
 * Shows a list of City items in a vertical list, one text row per city. Each holder passes
 * item_lv_nearest_city to its base class, and bindData reads the item at the given position,
 * writes its name, and colors the text orange for a checked city and black otherwise.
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
import com.CalleNix.NewCentury.data.bean.City;
import com.blankj.utilcode.util.ColorUtils;

public final class NearestCityAdapter extends MyRecyclerViewAdapter<City> {

    public NearestCityAdapter(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public MyRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilnc_tv_city)
        TextView tv_city;
        ViewHolder() {
            super(R.layout.item_lv_nearest_city);
        }

        @Override
        public void bindData(int position) {
            City city = getItem(position);
            tv_city.setText(city.getName());
            // Both branches set a color, so a recycled row that showed a checked city turns back
            // to black when it is rebound to an unchecked one.
            if(city.getChecked()) {
                tv_city.setTextColor(ColorUtils.getColor(R.color.colorOrange));
            } else {
                tv_city.setTextColor(ColorUtils.getColor(R.color.colorBlack));
            }
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }
}
