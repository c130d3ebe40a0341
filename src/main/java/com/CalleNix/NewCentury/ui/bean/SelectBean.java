package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;

/**
 * A named option and whether it is ticked; it starts unchecked until setChecked(true).
 */
public class SelectBean implements Serializable {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
