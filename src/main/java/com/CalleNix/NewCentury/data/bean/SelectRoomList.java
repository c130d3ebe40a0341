/*
 * Holds one selectable room as a flat record, not a collection: code, type, building, floor,
 * feature strings, bed and guest counts, status strings and a selection flag. Each accessor reads
 * or writes a single field with no checks.
 */
package com.CalleNix.NewCentury.data.bean;

/**
 * 获取后台可选房间列表
 */
public class SelectRoomList {
    /**
     * A boxed Integer, as is gstNum, so a missing count is null rather than 0 and needs checking
     * before use in arithmetic.
     */
    private Integer bedNum;
    private String building;
    private String code;
    private String feature;
    private String featureDrp;
    private String floor;
    private Integer gstNum;//能住的人数
    private String rmtype;
    /**
     * A boxed Boolean that is null until set; test it with Boolean.TRUE.equals(...) to treat null
     * as not selected.
     */
    private Boolean selected;
    /**
     * Status values stay raw strings; this class does not interpret sta or staOcc.
     */
    private String sta;
    private String staOcc;

    public Integer getBedNum() {
        return bedNum;
    }

    public String getBuilding() {
        return building;
    }

    public String getCode() {
        return code;
    }

    public String getFeature() {
        return feature;
    }

    public String getFeatureDrp() {
        return featureDrp;
    }

    public String getFloor() {
        return floor;
    }

    public Integer getGstNum() {
        return gstNum;
    }

    public String getRmtype() {
        return rmtype;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getSta() {
        return sta;
    }

    public String getStaOcc() {
        return staOcc;
    }

    public void setBedNum(Integer bedNum) {
        this.bedNum = bedNum;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFeatureDrp(String featureDrp) {
        this.featureDrp = featureDrp;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGstNum(Integer gstNum) {
        this.gstNum = gstNum;
    }

    public void setRmtype(String rmtype) {
        this.rmtype = rmtype;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setSta(String sta) {
        this.sta = sta;
    }

    public void setStaOcc(String staOcc) {
        this.staOcc = staOcc;
    }
}
