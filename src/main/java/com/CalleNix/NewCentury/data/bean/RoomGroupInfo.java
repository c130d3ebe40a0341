/*
 * Describes one room type for display and selection: identity and names, descriptive text such as
 * area, floor, bed, window, broadband and smoking, images for list and detail views in two
 * variants, occupancy and availability figures, an average price, and hourly-room settings. Three
 * Boolean display switches start with fixed defaults instead of null. It implements Serializable,
 * so instances can be written with Java serialization, which needs every field type to be
 * serializable; all fields here are strings, boxed numbers, Booleans or an int.
 */
package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * 父节点房间种类信息实体
 */
public class RoomGroupInfo implements Serializable {

    /**
     * Boxed like the other counts and prices here, so it stays null when unset and must be checked
     * before unboxing.
     */
    private Integer accommodateNum;
    /**
     * Kept as text, so it is shown as delivered and never used in arithmetic here.
     */
    private String area;//使用面积
    private Integer avaliableRooms;//是否有可用房间
    private Integer avaliableStatus;//可用标志 0 可用 1售罄 2无房
    private Integer avgPrice;
    private String bedInfo;
    private String bedTypeEnum; //床的类型
    private String breviaryImage;//缩略图
    private String broadBand;//宽带
    /**
     * code and id are both strings kept independently; neither is filled from the other.
     */
    private String code;
    private String cot;//是否可以加床,如果可以则加床费用
    private String description;
    private String floor;
    /**
     * Starts as Boolean.FALSE rather than null, so a new instance reads false until
     * setHasMoreChild is called; the setter still accepts null.
     */
    private Boolean hasMoreChild = Boolean.FALSE;
    private String hourRoomEndTime;//时租截止时间
    /**
     * A primitive int, so it is 0 when no value was given, which under the field's own codes means
     * no hourly rate.
     */
    private int hourRoomFlag;//是否有时租 0无 1按条件
    /**
     * The hourly start, end and stay times are plain strings; this class does not parse them or
     * check them against hourRoomFlag.
     */
    private String hourRoomStartTime;//时租开始时间
    private String hourRoomStayTime;//时租时间段0有效,否则为钟点房
    private String id;
    private Boolean ifShowAllChild = Boolean.FALSE;//是否全屏查询节点信息,假若为true则在外部请求一下
    /**
     * The only switch that defaults to true, so price display is on for a new instance until
     * setIfShowPrice(false) is called.
     */
    private Boolean ifShowPrice = Boolean.TRUE;//是否显示价格 假如要显示价格但是房间已经已满或者已经预定了不能预定则为false，则显示平均价,默认为true
    private String name;
    /**
     * The pc-prefixed images are separate fields from breviaryImage and roomTypeImage; nothing
     * here falls back from one to the other when a value is missing.
     */
    private String pcBreviaryImage;
    private String pcRoomTypeImage;
    /**
     * Held as one String; this class does not split it into separate images.
     */
    private String roomTypeImage;//房间详情大图,按序轮播用
    private String roomTypeName;
    private String smokeless;//禁烟
    private String window;//窗户描述

    public Integer getAccommodateNum() {
        return accommodateNum;
    }

    public String getArea() {
        return area;
    }

    public Integer getAvaliableRooms() {
        return avaliableRooms;
    }

    public Integer getAvaliableStatus() {
        return avaliableStatus;
    }

    public Integer getAvgPrice() {
        return avgPrice;
    }

    public String getBedInfo() {
        return bedInfo;
    }

    public String getBedTypeEnum() {
        return bedTypeEnum;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public String getBroadBand() {
        return broadBand;
    }

    public String getCode() {
        return code;
    }

    public String getCot() {
        return cot;
    }

    public String getDescription() {
        return description;
    }

    public String getFloor() {
        return floor;
    }

    public Boolean getHasMoreChild() {
        return hasMoreChild;
    }

    public String getHourRoomEndTime() {
        return hourRoomEndTime;
    }

    public int getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getHourRoomStartTime() {
        return hourRoomStartTime;
    }

    public String getHourRoomStayTime() {
        return hourRoomStayTime;
    }

    public String getId() {
        return id;
    }

    public Boolean getIfShowAllChild() {
        return ifShowAllChild;
    }

    public Boolean getIfShowPrice() {
        return ifShowPrice;
    }

    public String getName() {
        return name;
    }

    public String getPcBreviaryImage() {
        return pcBreviaryImage;
    }

    public String getPcRoomTypeImage() {
        return pcRoomTypeImage;
    }

    public String getRoomTypeImage() {
        return roomTypeImage;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public String getSmokeless() {
        return smokeless;
    }

    public String getWindow() {
        return window;
    }

    public void setAccommodateNum(Integer accommodateNum) {
        this.accommodateNum = accommodateNum;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvaliableRooms(Integer avaliableRooms) {
        this.avaliableRooms = avaliableRooms;
    }

    public void setAvaliableStatus(Integer avaliableStatus) {
        this.avaliableStatus = avaliableStatus;
    }

    public void setAvgPrice(Integer avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setBedInfo(String bedInfo) {
        this.bedInfo = bedInfo;
    }

    public void setBedTypeEnum(String bedTypeEnum) {
        this.bedTypeEnum = bedTypeEnum;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public void setBroadBand(String broadBand) {
        this.broadBand = broadBand;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCot(String cot) {
        this.cot = cot;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHasMoreChild(Boolean hasMoreChild) {
        this.hasMoreChild = hasMoreChild;
    }

    public void setHourRoomEndTime(String hourRoomEndTime) {
        this.hourRoomEndTime = hourRoomEndTime;
    }

    public void setHourRoomFlag(int hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setHourRoomStartTime(String hourRoomStartTime) {
        this.hourRoomStartTime = hourRoomStartTime;
    }

    public void setHourRoomStayTime(String hourRoomStayTime) {
        this.hourRoomStayTime = hourRoomStayTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIfShowAllChild(Boolean ifShowAllChild) {
        this.ifShowAllChild = ifShowAllChild;
    }

    /**
     * Overwrites the default true; passing null leaves the switch null rather than false.
     */
    public void setIfShowPrice(Boolean ifShowPrice) {
        this.ifShowPrice = ifShowPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPcBreviaryImage(String pcBreviaryImage) {
        this.pcBreviaryImage = pcBreviaryImage;
    }

    public void setPcRoomTypeImage(String pcRoomTypeImage) {
        this.pcRoomTypeImage = pcRoomTypeImage;
    }

    public void setRoomTypeImage(String roomTypeImage) {
        this.roomTypeImage = roomTypeImage;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public void setSmokeless(String smokeless) {
        this.smokeless = smokeless;
    }

    public void setWindow(String window) {
        this.window = window;
    }
}
