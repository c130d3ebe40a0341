package com.CalleNix.NewCentury.data.req;

public class LoginResouceReq {

    /**
     * channelCode : ANDROID
     */
    public LoginResouceReq() {
        // The constructor sets channelCode to "ANDROID", so every new instance carries it unless
        // setChannelCode replaces it.
        channelCode = "ANDROID";
    }

    private String channelCode;

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

}
