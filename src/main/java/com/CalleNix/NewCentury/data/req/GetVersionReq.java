package com.CalleNix.NewCentury.data.req;

public class GetVersionReq {

    /**
     * This holds only the version pair also found in AppVersionReq, with none of the device
     * fields.
     */
    private String appVersion;
    private String versionTypeEnum;

    public String getAppVersion() {
        return appVersion;
    }

    public String getVersionTypeEnum() {
        return versionTypeEnum;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setVersionTypeEnum(String versionTypeEnum) {
        this.versionTypeEnum = versionTypeEnum;
    }
}
