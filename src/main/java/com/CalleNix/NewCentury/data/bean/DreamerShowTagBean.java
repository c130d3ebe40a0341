package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

public class DreamerShowTagBean implements Serializable {
    /**
     * Primitive, so an absent value reads as false.
     */
    private boolean showTag;

    public boolean getShowTag() {
        return showTag;
    }

    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
    }
}
