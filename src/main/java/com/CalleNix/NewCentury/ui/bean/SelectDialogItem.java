package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;

/**
 * A key with its value; the no-argument constructor leaves both null until the setters run.
 */
public class SelectDialogItem implements Serializable {
    private String key;
    private String value;

    public SelectDialogItem() {
    }

    public SelectDialogItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
