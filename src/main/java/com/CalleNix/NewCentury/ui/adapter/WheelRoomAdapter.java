/*
 * Feeds room-count beans to a wheel picker, showing each bean's room number string. An
 * out-of-range index gives an empty string, and indexOf matches bean objects, not the labels.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.ui.bean.WheelRoomBean;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class WheelRoomAdapter implements WheelAdapter {

    List<WheelRoomBean> wheelRooms;

    public WheelRoomAdapter(List data) {
        wheelRooms = data;
    }
    @Override
    public int getItemsCount() {
        return wheelRooms.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < wheelRooms.size()) {
            return wheelRooms.get(i).getRoomNumStr();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return wheelRooms.indexOf(o);
    }
}
