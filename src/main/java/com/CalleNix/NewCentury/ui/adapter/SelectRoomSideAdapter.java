/*
 * Lists side-menu entries by name and highlights selected ones by swapping both text and
 * background colors. Selection lives in each SelectItem's flag, so the highlight moves only after
 * the flags change and the list redraws.
 */
package com.CalleNix.NewCentury.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.data.bean.SelectItem;

import java.util.List;

public class SelectRoomSideAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;

    List<SelectItem> itemList;

    public SelectRoomSideAdapter(Context context, List<SelectItem> datas) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;

        this.itemList = datas;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh row each time and ignores the recycled view, so no color from an
        // earlier binding carries over.
        view = inflater.inflate(R.layout.select_room_side_lv_item, viewGroup, false);

        TextView textView = (TextView) view.findViewById(R.id.srsli_content);

        SelectItem item = itemList.get(i);

        textView.setText(item.getName());
        // Selected entries get one text and background pair and unselected entries another; both
        // colors are always set, so neither state inherits the other's look.
        if (item.getSelected()) {
            textView.setTextColor(Color.parseColor("#FF1A1A1A"));
            textView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        } else {
            textView.setTextColor(Color.parseColor("#FF808080"));
            textView.setBackgroundColor(Color.parseColor("#FFF4F4F4"));
        }

        return view;
    }
}
