package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Entry of AppVersionRes.ImgData's startUpImg and personalImg arrays; it must stay Serializable
 * for that parent to serialize.
 */
public class ImgDataInfo implements Serializable {
    /**
     * Every field is a String and any of them may be null when absent, so each needs a check
     * before use.
     */
    private String advertisingImage;
    private String androidImageOne;
    private String androidImageTwo;
    private String name;
    private String code;
    private String appId;
    /**
     * Kept as a String rather than a Java enum, so any value is stored as received and must be
     * compared as text.
     */
    private String contentAdvertisingEnum;
    private String originalId;
    private String redirectUrl;

    public String getAdvertisingImage() {
        return advertisingImage;
    }

    public void setAdvertisingImage(String advertisingImage) {
        this.advertisingImage = advertisingImage;
    }

    public String getAndroidImageOne() {
        return androidImageOne;
    }

    public void setAndroidImageOne(String androidImageOne) {
        this.androidImageOne = androidImageOne;
    }

    public String getAndroidImageTwo() {
        return androidImageTwo;
    }

    public void setAndroidImageTwo(String androidImageTwo) {
        this.androidImageTwo = androidImageTwo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getContentAdvertisingEnum() {
        return contentAdvertisingEnum;
    }

    public void setContentAdvertisingEnum(String contentAdvertisingEnum) {
        this.contentAdvertisingEnum = contentAdvertisingEnum;
    }

    public String getOriginalId() {
        return originalId;
    }

    public void setOriginalId(String originalId) {
        this.originalId = originalId;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
