package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * A selectable option. selected is local state that starts false, and code is the value to send.
 */
public class SelectItem implements Serializable {
    private String name;
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
