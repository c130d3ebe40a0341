/*
 * Holds two int night counts, each 0 until set. Nothing here relates them, and the class is
 * Serializable like MemberInfoRes.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

public class MemberUpgradeRes implements Serializable {

    private int haveNights;
    private int upgradeNights;

    public int getHaveNights() {
        return haveNights;
    }

    public void setHaveNights(int haveNights) {
        this.haveNights = haveNights;
    }

    public int getUpgradeNights() {
        return upgradeNights;
    }

    public void setUpgradeNights(int upgradeNights) {
        this.upgradeNights = upgradeNights;
    }
}
