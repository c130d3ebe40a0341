/*
 * Feeds refund reason beans to a wheel picker and shows each bean's name. An out-of-range index
 * gives an empty string. indexOf searches the bean objects, not the names that getItem returns.
 */
package com.CalleNix.NewCentury.ui.adapter;

import com.CalleNix.NewCentury.data.bean.HotelOrderRefundReason;

import java.util.List;

import com.contrarywind.adapter.WheelAdapter;

public class RefundReasonAdapter implements WheelAdapter {

    List<HotelOrderRefundReason.RefundReasonBean> refundReasons;

    public RefundReasonAdapter(List data) {
        refundReasons = data;
    }
    @Override
    public int getItemsCount() {
        return refundReasons.size();
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < refundReasons.size()) {
            return refundReasons.get(i).getName();
        }
        return "";
    }

    @Override
    public int indexOf(Object o) {
        return refundReasons.indexOf(o);
    }
}
