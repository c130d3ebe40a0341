/*
 * One choice in a filter list, holding a display name, an optional code and a checked flag that
 * starts false.
 */
package com.CalleNix.NewCentury.ui.bean;

public class FilterOptionBean {

    /**
     * 名称
     */
    private String name;

    /**
     * code
     */
    private String code;

    /**
     * 是否选择
     */
    private Boolean checked = false;

    /**
     * Leaves code null. Callers that need a code must use the two-argument constructor or setCode.
     */
    public FilterOptionBean(String name) {
        this.name = name;
    }

    public FilterOptionBean() {
    }

    public FilterOptionBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Returns the boxed flag, which is never null unless setChecked(null) was called.
     */
    public Boolean getChecked() {
        return checked;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
