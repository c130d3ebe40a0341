package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * A date with its display text. The two are set independently, so nothing keeps dateStr in step
 * with date.
 */
public class WheelDateBean implements Serializable {
    private Date date;
    private String dateStr;

    public WheelDateBean() {
    }

    public WheelDateBean(Date date, String dateStr) {
        this.date = date;
        this.dateStr = dateStr;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }
}
