/*
 * Serializable holder for the chosen area and brand filters and a list of business zone ids, with
 * no logic.
 */
package com.CalleNix.NewCentury.ui.intent;

import com.CalleNix.NewCentury.data.res.FilterRes;

import java.io.Serializable;
import java.util.List;

public class SearchParam implements Serializable {

    /**
     * These fields are package-private, so code in this package can set them without the setters.
     */
    FilterRes selectArea;//选中的区域
    FilterRes selectBrand;//选中的品牌
    List<Integer> businessZoneIds;//附近商圈

    public List<Integer> getBusinessZoneIds() {
        return businessZoneIds;
    }

    public FilterRes getSelectArea() {
        return selectArea;
    }

    public FilterRes getSelectBrand() {
        return selectBrand;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setBusinessZoneIds(List<Integer> businessZoneIds) {
        this.businessZoneIds = businessZoneIds;
    }

    public void setSelectArea(FilterRes selectArea) {
        this.selectArea = selectArea;
    }

    public void setSelectBrand(FilterRes selectBrand) {
        this.selectBrand = selectBrand;
    }
}
