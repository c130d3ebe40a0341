package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * Version check result. It is Serializable, so the nested ImgData and ImgDataInfo must stay
 * Serializable too, or writing it throws NotSerializableException.
 */
public class AppVersionRes implements Serializable {
    private String appVersion;
    private String appVersionName;
    private String description;
    private String downloadUrl;
    /**
     * Boxed, so it is null when the field is absent; unboxing it without a null check throws.
     */
    private Integer ifForcedUpdate;
    /**
     * May be null, and either array inside it may be null or empty.
     */
    private ImgData imgData;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Integer getIfForcedUpdate() {
        return ifForcedUpdate;
    }

    public void setIfForcedUpdate(Integer ifForcedUpdate) {
        this.ifForcedUpdate = ifForcedUpdate;
    }

    public ImgData getImgData() {
        return imgData;
    }

    public void setImgData(ImgData imgData) {
        this.imgData = imgData;
    }

    public static class ImgData implements Serializable {
        private ImgDataInfo[] startUpImg;
        private ImgDataInfo[] personalImg;

        public ImgDataInfo[] getStartUpImg() {
            return startUpImg;
        }

        public void setStartUpImg(ImgDataInfo[] startUpImg) {
            this.startUpImg = startUpImg;
        }

        public ImgDataInfo[] getPersonalImg() {
            return personalImg;
        }

        public void setPersonalImg(ImgDataInfo[] personalImg) {
            this.personalImg = personalImg;
        }
    }
}
