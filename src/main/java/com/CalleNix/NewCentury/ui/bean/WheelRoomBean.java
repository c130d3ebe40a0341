/*
 * Pairs a room count with the label shown for it in a wheel picker. The two values are not checked
 * against each other.
 */
package com.CalleNix.NewCentury.ui.bean;

public class WheelRoomBean {
    private Integer roomNum;
    private String roomNumStr;

    public WheelRoomBean(Integer roomNum, String roomNumStr) {
        this.roomNum = roomNum;
        this.roomNumStr = roomNumStr;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getRoomNumStr() {
        return roomNumStr;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomNumStr(String roomNumStr) {
        this.roomNumStr = roomNumStr;
    }
}
