/*
 * Carries a route result (distance, duration, a planned distance and a plan type) with no
 * conversion between them.
 */
package com.CalleNix.NewCentury.data.res;

public class DistanceRes {

    /**
     * distance : 25015 duration : 1343 planDistance : 25757 planEnum : 0
     */

    private int distance;
    private int duration;
    /**
     * The two distances are separate values; in the sample, planDistance 25757 exceeds distance
     * 25015.
     */
    private int planDistance;
    /**
     * This is text even though the sample gives 0, so it must be compared as "0".
     */
    private String planEnum;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlanDistance() {
        return planDistance;
    }

    public String getPlanEnum() {
        return planEnum;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPlanDistance(int planDistance) {
        this.planDistance = planDistance;
    }

    public void setPlanEnum(String planEnum) {
        this.planEnum = planEnum;
    }
}
