/*
 * Holds one brand entry's id, code, name, appletSearchTypeEnum, dreamerCode and three image
 * strings as a plain mutable bean whose accessors only store and return values. Unlike FilterRes,
 * which shares several of these field names, it is not Serializable.
 */
package com.CalleNix.NewCentury.data.res;

@SuppressWarnings("ALL")
public class HomeBrandRes {

    /**
     * This primitive id reads 0 when never set, so an unset id cannot be told apart from a real id
     * of 0.
     */
    private int id;
    private String code;
    private String name;
    private String appletSearchTypeEnum;
    private String dreamerCode;
    /**
     * appImage, phoneImage and breviaryImage are independent Strings, and no getter falls back
     * from one to another when a value is null.
     */
    private String appImage;
    private String phoneImage;
    private String breviaryImage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAppletSearchTypeEnum() {
        return appletSearchTypeEnum;
    }

    public void setAppletSearchTypeEnum(String appletSearchTypeEnum) {
        this.appletSearchTypeEnum = appletSearchTypeEnum;
    }

    public String getDreamerCode() {
        return dreamerCode;
    }

    public void setDreamerCode(String dreamerCode) {
        this.dreamerCode = dreamerCode;
    }

    public String getAppImage() {
        return appImage;
    }

    public void setAppImage(String appImage) {
        this.appImage = appImage;
    }

    public String getPhoneImage() {
        return phoneImage;
    }

    public void setPhoneImage(String phoneImage) {
        this.phoneImage = phoneImage;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }
}
