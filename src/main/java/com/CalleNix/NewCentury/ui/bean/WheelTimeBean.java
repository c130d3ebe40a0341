/*
 * Pairs an Integer time value with its label. WheelTimeAdapter shows timeStr on the wheel.
 */
package com.CalleNix.NewCentury.ui.bean;

public class WheelTimeBean {
    private Integer time;
    private String timeStr;

    public WheelTimeBean(Integer time, String timeStr) {
        this.time = time;
        this.timeStr = timeStr;
    }

    public Integer getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
