package com.CalleNix.NewCentury.ui.bean;

/**
 * Pairs a room type description with its Integer selection value, passed together through the only
 * constructor.
 */
public class WheelRoomTypeBean {
    private String desc;
    private Integer selectRoomTpe;

    public WheelRoomTypeBean(String desc, Integer selectRoomTpe) {
        this.desc = desc;
        this.selectRoomTpe = selectRoomTpe;
    }

    public String getDesc() {
        return desc;
    }

    public Integer getSelectRoomTpe() {
        return selectRoomTpe;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setSelectRoomTpe(Integer selectRoomTpe) {
        this.selectRoomTpe = selectRoomTpe;
    }
}
