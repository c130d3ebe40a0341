/*
 * Mutable holder for seven string fields (app and system version, channel, device number,
 * location, token and a version-type value). Each field has a plain getter and setter with no
 * defaults or checks, so any field the caller never sets reads back as null.
 */
package com.CalleNix.NewCentury.data.req;

/**
 * <pre>
 *   版本更新时请求参数
 * </pre>
 */
public class AppVersionReq {

    private String appVersion;
    private String channel;
    private String deviceNumber;
    private String location;
    private String systemVersion;
    /**
     * The token is stored and returned exactly as given, so a null or blank token passes through
     * without complaint.
     */
    private String token;
    /**
     * Typed as String rather than an enum, so any text is accepted here, including values outside
     * the set the name suggests.
     */
    private String versionTypeEnum;

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getLocation() {
        return location;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public String getToken() {
        return token;
    }

    public String getVersionTypeEnum() {
        return versionTypeEnum;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVersionTypeEnum(String versionTypeEnum) {
        this.versionTypeEnum = versionTypeEnum;
    }
}
