/*
 * Pairs a display name with an Integer resource id. The no-argument constructor leaves both null.
 */
package com.CalleNix.NewCentury.ui.bean;

public class IconBean {
    private Integer resId;
    private String name;
    public Integer getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public void setResId(Integer resId) {
        this.resId = resId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public IconBean(String name, Integer resId) {
        this.name = name;
        this.resId = resId;
    }

    public IconBean() {
    }
}
