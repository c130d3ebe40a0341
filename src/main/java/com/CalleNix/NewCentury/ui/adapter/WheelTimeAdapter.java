/*
 * Feeds a list of WheelTimeBean items to a contrarywind wheel picker, which asks it for the item
 * count, the label at an index and the index of a value.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.ui.bean.WheelTimeBean;
import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * 滚轮时间选项适配器，每项显示对应的时间文本
 */
public class WheelTimeAdapter implements WheelAdapter {
    List<WheelTimeBean> times;

    /**
     * The given list is kept as is, not copied, so later changes to it show in the wheel.
     */
    public WheelTimeAdapter(List data) {
        times = data;
    }

    @Override
    public int getItemsCount() {
        //列表数据个数
        return times.size();
    }

    @Override
    public Object getItem(int i) {
        //第i个数据
        if (i >= 0 && i < times.size()) {
            return times.get(i).getTimeStr();
        }
        // An index outside 0..size-1 yields an empty label instead of throwing.
        return "";
    }

    @Override
    public int indexOf(Object o) {
        //第一个元素的索引为o
        return times.indexOf(o);
    }
}
