/*
 * Pairs a title with a Boolean selection flag that stays null, not false, until setSelected is
 * called.
 */
package com.CalleNix.NewCentury.data.bean;

public class RemarkItem {
    private Boolean isSelected;
    private String title;

    public Boolean getSelected() {
        return isSelected;
    }

    public String getTitle() {
        return title;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
