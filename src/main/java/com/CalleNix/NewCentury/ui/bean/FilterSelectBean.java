/*
 * Filter entry with an id, a name and two separate flags, isChecked and isSelected. Both flags
 * start false and change independently.
 */
package com.CalleNix.NewCentury.ui.bean;

public class FilterSelectBean {

    /**
     * Stays null when the entry is built with the name-only or no-argument constructor.
     */
    private Integer id;
    //名称
    private String name;
    //默认false
    private Boolean isChecked = false;
    //是否选中状态，默认false
    private Boolean isSelected = false;

    /**
     * Reads isChecked. getSelected reads the separate isSelected field.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public FilterSelectBean(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Leaves id null. Only the two-argument constructor sets it.
     */
    public FilterSelectBean(String name) {
        this.name = name;
    }

    public FilterSelectBean() {
    }
}
