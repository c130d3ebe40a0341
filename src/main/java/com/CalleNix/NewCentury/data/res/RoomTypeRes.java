/*
 * Holds one room type's descriptive data, with every field a String except the int id and the
 * Boolean checked, and every method a plain getter or setter that computes nothing.
 */
package com.CalleNix.NewCentury.data.res;

public class RoomTypeRes {

    /**
     * Even count- and size-like fields are Strings, so any numeric use means parsing in the
     * caller, which fails on non-numeric text.
     */
    private String accommodateNum;
    private String roomTypeImage;
    private String floor;
    private String cot;
    private String breviaryImage;
    private String name;
    private String bedInfo;
    private String broadBand;
    private String bedTypeEnum;
    private String smokeless;
    private String area;
    private String code;
    private String description;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int id;
    private String window;

    /**
     * The only field with an initializer: getChecked returns false rather than null until a setter
     * runs, though setChecked(null) can still store null.
     */
    private Boolean checked = false;

    public String getAccommodateNum() {
        return accommodateNum;
    }

    public void setAccommodateNum(String accommodateNum) {
        this.accommodateNum = accommodateNum;
    }

    public String getRoomTypeImage() {
        return roomTypeImage;
    }

    public void setRoomTypeImage(String roomTypeImage) {
        this.roomTypeImage = roomTypeImage;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getCot() {
        return cot;
    }

    public void setCot(String cot) {
        this.cot = cot;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBedInfo() {
        return bedInfo;
    }

    public void setBedInfo(String bedInfo) {
        this.bedInfo = bedInfo;
    }

    public String getBroadBand() {
        return broadBand;
    }

    public void setBroadBand(String broadBand) {
        this.broadBand = broadBand;
    }

    public String getBedTypeEnum() {
        return bedTypeEnum;
    }

    public void setBedTypeEnum(String bedTypeEnum) {
        this.bedTypeEnum = bedTypeEnum;
    }

    public String getSmokeless() {
        return smokeless;
    }

    public void setSmokeless(String smokeless) {
        this.smokeless = smokeless;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWindow() {
        return window;
    }

    public void setWindow(String window) {
        this.window = window;
    }

    /**
     * Reads a field declared further down; Java allows this, and the field starts null until
     * setPcRoomTypeImage is called.
     */
    public String getPcRoomTypeImage() {
        return pcRoomTypeImage;
    }

    public void setPcRoomTypeImage(String pcRoomTypeImage) {
        this.pcRoomTypeImage = pcRoomTypeImage;
    }

    public String getPcBreviaryImage() {
        return pcBreviaryImage;
    }

    public void setPcBreviaryImage(String pcBreviaryImage) {
        this.pcBreviaryImage = pcBreviaryImage;
    }

    /**
     * Declared after their accessors; position doesn't change initialization, so both start null.
     */
    private String pcRoomTypeImage;
    private String pcBreviaryImage;


    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
