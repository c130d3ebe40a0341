package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;
import java.util.List;

public class AppVersionRes implements Serializable {
    private String appVersion;
    private String appVersionName;
    private String description;
    private String downloadUrl;
    private boolean ifForcedUpdate;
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

    public boolean getIfForcedUpdate() {
        return ifForcedUpdate;
    }

    public void setIfForcedUpdate(boolean ifForcedUpdate) {
        this.ifForcedUpdate = ifForcedUpdate;
    }

    public ImgData getImgData() {
        return imgData;
    }

    public void setImgData(ImgData imgData) {
        this.imgData = imgData;
    }

    public static class ImgData implements Serializable {
        private List<ImgDataInfo> startUpImg;
        private List<ImgDataInfo> personalImg;

        public List<ImgDataInfo> getStartUpImg() {
            return startUpImg;
        }

        public void setStartUpImg(List<ImgDataInfo> startUpImg) {
            this.startUpImg = startUpImg;
        }

        public List<ImgDataInfo> getPersonalImg() {
            return personalImg;
        }

        public void setPersonalImg(List<ImgDataInfo> personalImg) {
            this.personalImg = personalImg;
        }
    }
}
