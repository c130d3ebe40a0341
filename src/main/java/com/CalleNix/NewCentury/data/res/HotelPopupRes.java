/*
 * Holds an int popupFlag, 0 until set, and a msg string, null until set, through plain getters and
 * setters.
 */
package com.CalleNix.NewCentury.data.res;

/**
 * 是否弹窗类
 */

public class HotelPopupRes {

    private int popupFlag;
    private String msg;

    public int getPopupFlag() {
        return popupFlag;
    }

    public String getMsg() {
        return msg;
    }

    public void setPopupFlag(int popupFlag) {
        this.popupFlag = popupFlag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
