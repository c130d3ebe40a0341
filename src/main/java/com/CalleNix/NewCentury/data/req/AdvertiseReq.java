package com.CalleNix.NewCentury.data.req;

/**
 * DataHandler.getRequestParam leaves code out of the query while it is null.
 */
public class AdvertiseReq {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
