package com.CalleNix.NewCentury.data.req;

public class MainPopReq {

    public MainPopReq() {
        // Every new instance starts with v set to "2". Calling setV replaces it, and passing null
        // is allowed.
        v = "2";
    }

    private String v;

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
}
