/*
 * Serializable pair of a selection type string and the FilterRes item chosen for it, with plain
 * getters and setters and no logic.
 */
package com.CalleNix.NewCentury.ui.intent;

import com.CalleNix.NewCentury.data.res.FilterRes;

import java.io.Serializable;

public class KeywordInfo implements Serializable {

    private String selectType;
    private FilterRes selectItem;//选中后的数据

    public FilterRes getSelectItem() {
        return selectItem;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectItem(FilterRes selectItem) {
        this.selectItem = selectItem;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }
}
