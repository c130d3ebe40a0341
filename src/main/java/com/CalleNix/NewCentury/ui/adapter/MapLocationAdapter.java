/*
 * Lists map locations with the current search keyword highlighted in each name and a divider under
 * every row but the last. The keyword is held on the adapter and read by each bind, so a new value
 * only shows on rows bound after setKeyword is called.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.base.MyRecyclerViewAdapter;
import com.CalleNix.NewCentury.ui.bean.MapLocation;
import com.CalleNix.NewCentury.util.ViewUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ColorUtils;

public class MapLocationAdapter extends MyRecyclerViewAdapter<MapLocation> {

    public MapLocationAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new  ViewHolder();
    }

    private String keyword = "";

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    final class ViewHolder extends MyRecyclerViewAdapter.ViewHolder {
        @BindView(R.id.ilml_line)
        View line;
        @BindView(R.id.ilml_tv_address)
        TextView tv_address;
        @BindView(R.id.ilml_tv_location)
        TextView tv_location;

        ViewHolder() {
            super(R.layout.item_lv_map_location);
        }

        @Override
        public void bind(int position) {
            MapLocation mapLocation = getItem(position);
            String content = mapLocation.getLocation();
            // Only the first occurrence is coloured. For the name "West Lake Park" and the keyword
            // "Lake", the text splits into "West " in the dark colour, "Lake" in orange, and "
            // Park" with no colour span.
            int index = content.indexOf(keyword);
            if (index >= 0) {
                SpanUtils.with(tv_location).append(content.substring(0, content.indexOf(keyword))).setForegroundColor(ColorUtils.getColor(R.color.colorBlack3))
                        .append(keyword).setForegroundColor(ColorUtils.getColor(R.color.colorOrange))
                        .append(content.substring(content.indexOf(keyword) + keyword.length())).create();
            } else {
                tv_location.setText(content);
            }
            tv_address.setText(mapLocation.getAddress());
            // Hides the divider only at the final position of the current data.
            ViewUtils.setVisible(line, position != getData().size() - 1);
        }
    }
}
