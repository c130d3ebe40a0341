/*
 * Enumerates coupon states, each with a display label, and turns them into unchecked filter
 * options.
 */
package com.CalleNix.NewCentury.data.enums;

import com.CalleNix.NewCentury.ui.bean.FilterOptionBean;

import java.util.ArrayList;
import java.util.List;

public enum CouponStatusEnum {
    NOT_VERIFICATION("未使用"),
    NEW("新到"),
    WILL_EXPIRE("快过期"),
    NOT_VERIFICATION_INVALID("已过期"),
    VERIFICATION("已使用");

    /**
     * Mutable through setName, and each constant is a single shared instance, so a change shows in
     * every later getName and getFilterList call.
     */
    private String name;

    CouponStatusEnum(String name) {
        this.name = name;
    }

    /**
     * Returns a new list on each call, with one option per constant in declaration order. Each
     * option's code comes from toString, e.g. "WILL_EXPIRE", and checked starts false.
     */
    public static List<FilterOptionBean> getFilterList() {
        List<FilterOptionBean> list = new ArrayList<>();

        for (int i = 0; i < CouponStatusEnum.values().length; i++) {
            CouponStatusEnum typeEnum = CouponStatusEnum.values()[i];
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
