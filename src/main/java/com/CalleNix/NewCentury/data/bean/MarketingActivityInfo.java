package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Marketing activity summary.
 */
public class MarketingActivityInfo implements Serializable {
    private String frontTag;
    private String shortDescription;
    /**
     * Primitive, so an absent value reads as 0. The unit is not fixed here.
     */
    private int totalDiscount;

    public String getFrontTag() {
        return frontTag;
    }

    public void setFrontTag(String frontTag) {
        this.frontTag = frontTag;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public int getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(int totalDiscount) {
        this.totalDiscount = totalDiscount;
    }
}
