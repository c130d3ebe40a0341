/*
 * Describes one selectable filter entry as a Serializable bean: identifying codes, names, images
 * and coordinates, plus a checked flag. Its accessors only read and write fields, and checked is
 * the only field given an initial value.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the one Java computes changes whenever fields are added or
 * retyped.
 */
public class FilterRes implements Serializable {

    private String appletSearchTypeEnum;
    private String breviaryImage;
    private int cityId;
    private String code;
    private String dreamerCode;
    private String enName;
    private int id;
    /**
     * Coordinates are Strings, in two pairs (lat/lng and latGD/lngGD) that the class never
     * converts between. Numeric use needs Double.parseDouble, which fails on null or non-numeric
     * text.
     */
    private String lat;
    private String latGD;
    private String lng;
    private String lngGD;
    private String name;
    private String phoneImage;
    /**
     * Starts as false rather than null, so a new instance reads as unchecked. setChecked(null) can
     * still make getChecked return null, and unboxing that throws NullPointerException.
     */
    private Boolean checked = false;

    public String getAppletSearchTypeEnum() {
        return appletSearchTypeEnum;
    }

    public void setAppletSearchTypeEnum(String appletSearchTypeEnum) {
        this.appletSearchTypeEnum = appletSearchTypeEnum;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDreamerCode() {
        return dreamerCode;
    }

    public void setDreamerCode(String dreamerCode) {
        this.dreamerCode = dreamerCode;
    }

    public String getEnName() {
        return enName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLatGD() {
        return latGD;
    }

    public void setLatGD(String latGD) {
        this.latGD = latGD;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLngGD() {
        return lngGD;
    }

    public void setLngGD(String lngGD) {
        this.lngGD = lngGD;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneImage() {
        return phoneImage;
    }

    public void setPhoneImage(String phoneImage) {
        this.phoneImage = phoneImage;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
