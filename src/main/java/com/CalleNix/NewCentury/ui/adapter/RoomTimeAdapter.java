/*
 * Feeds daily room time slots to a wheel picker, labelling each as arrival time, a hyphen and
 * departure time; for example 10:00 and 14:00 give "10:00-14:00". An out-of-range index gives an
 * empty string.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.data.res.RateDailyRes;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class RoomTimeAdapter implements WheelAdapter {

    List<RateDailyRes.RoomTime> roomTimes;

    public RoomTimeAdapter(List<RateDailyRes.RoomTime> data) {
        roomTimes = data;
    }
    @Override
    public int getItemsCount() {
        return roomTimes.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < roomTimes.size()) {
            RateDailyRes.RoomTime roomTime = roomTimes.get(i);
            return roomTime.getArrTime()+"-" +roomTime.getDepTime();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return roomTimes.indexOf(o);
    }
}
