/*
 * Enumerates coupon types with display labels and turns them into unchecked filter options, with
 * ALL included as an ordinary first entry.
 */
package com.CalleNix.NewCentury.data.enums;

import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;

import java.util.ArrayList;
import java.util.List;

public enum CouponTypeEnum {
    ALL("全部"),
    ROOM("客房"),
    RESTAURANT("餐饮"),
    COMMODITY("商品"),
    RIGHTS("权益"),
    OTHER("其他");

    private String name;

    CouponTypeEnum(String name) {
        this.name = name;
    }

    /**
     * Builds a fresh list on each call in declaration order, so the option coded "ALL" always
     * comes first, and labels changed through setName are reflected here.
     */
    public static List<FilterOptionBean> getFilterList() {
        List<FilterOptionBean> list = new ArrayList<>();

        for (int i = 0; i < CouponTypeEnum.values().length; i++) {
            CouponTypeEnum typeEnum = CouponTypeEnum.values()[i];
            FilterOptionBean bean = new FilterOptionBean();
            bean.setName(typeEnum.getName());
            bean.setCode(typeEnum.toString());
            bean.setChecked(false);
            list.add(bean);
        }
        return list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
