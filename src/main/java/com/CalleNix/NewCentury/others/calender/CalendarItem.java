/*
 * Plain data holder for one calendar cell: a type code (day or month), a state code, day and month
 * display strings and a Date. The type codes are mutable statics, so the static setters change
 * what every later read of TYPE_DAY or TYPE_MONTH returns, for all items at once.
 */
package com.CalleNix.NewCentury.others.calender;

import java.util.Date;

public class CalendarItem {
    public static int TYPE_DAY=1;
    public static int TYPE_MONTH=2;


    public static int STATE_NORMAL=1;
    public static int STATE_SELECTED=2;
    public static int STATE_START=3;
    public static int STATE_BLANK=4;
    public static int STATE_END=5;

    /**
     * Starts at 1, the initial TYPE_DAY value, so a new item counts as a day cell until
     * setItemType is called.
     */
    int itemType=1;

    String day;
    String month;
    Date date;

    public static int getItemTypeDay() {
        return TYPE_DAY;
    }

    public static int getItemTypeMonth() {
        return TYPE_MONTH;
    }


    public static void setItemTypeDay(int itemTypeDay) {
        TYPE_DAY = itemTypeDay;
    }

    public static void setItemTypeMonth(int itemTypeMonth) {
        TYPE_MONTH = itemTypeMonth;
    }

    public Date getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public int getItemState() {
        return itemState;
    }

    public int getItemType() {
        return itemType;
    }

    public String getMonth() {
        return month;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * New items start as STATE_BLANK (4), not STATE_NORMAL.
     */
    public int itemState=STATE_BLANK;
}
