/*
 * Feeds date beans to a wheel picker, showing each bean's date string. An index outside the list
 * gives an empty string, and indexOf searches the bean objects rather than the shown strings.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.ui.bean.WheelDateBean;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class WheelDateAdapter implements WheelAdapter {

    List<WheelDateBean> wheelDates;

    public WheelDateAdapter(List data) {
        wheelDates = data;
    }
    @Override
    public int getItemsCount() {
        return wheelDates.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < wheelDates.size()) {
            return wheelDates.get(i).getDateStr();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return wheelDates.indexOf(o);
    }
}
