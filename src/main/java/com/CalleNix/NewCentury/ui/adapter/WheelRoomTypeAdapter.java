/*
 * Feeds room-type beans to a wheel picker, showing each bean's description. An out-of-range index
 * returns an empty string, and indexOf looks up bean objects rather than the description text.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.ui.bean.WheelRoomTypeBean;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class WheelRoomTypeAdapter implements WheelAdapter {

    List<WheelRoomTypeBean> wheelRoomTypes;

    public WheelRoomTypeAdapter(List data) {
        wheelRoomTypes = data;
    }
    @Override
    public int getItemsCount() {
        return wheelRoomTypes.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < wheelRoomTypes.size()) {
            return wheelRoomTypes.get(i).getDesc();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return wheelRoomTypes.indexOf(o);
    }
}
