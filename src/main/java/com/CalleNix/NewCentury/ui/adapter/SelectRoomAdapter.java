/*
 * Lists selectable rooms, showing each entry's code and feature text with a mark that reflects its
 * selected flag. The adapter only reads the flags. A row's mark changes only after the bean's flag
 * changes and the list redraws that row.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.SelectRoomList;

import java.util.List;

public class SelectRoomAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;

    List<SelectRoomList> roomList;

    public SelectRoomAdapter(Context context, List<SelectRoomList> datas) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

        this.roomList = datas;
    }

    @Override
    public int getCount() {
        return roomList.size();
    }

    @Override
    public Object getItem(int i) {
        return roomList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so each row is
        // rebuilt entirely from roomList.
        view = inflater.inflate(R.layout.select_room_lv_item, viewGroup, false);

        TextView roomView = (TextView) view.findViewById(R.id.srli_room);
        TextView roomInfoView = (TextView) view.findViewById(R.id.srli_room_info);
        ImageView selectView = (ImageView) view.findViewById(R.id.srli_select);

        SelectRoomList item = roomList.get(i);

        roomView.setText(item.getCode());
        roomInfoView.setText(item.getFeatureDrp());
        // Selected rows use the checkbox_selected drawable and every other row uses
        // radio_inactive, so the mark depends only on the bean's flag at draw time.
        if (item.getSelected()) {
            selectView.setBackgroundResource(R.drawable.checkbox_selected);
        } else {
            selectView.setBackgroundResource(R.drawable.radio_inactive);
        }

        return view;
    }
}
