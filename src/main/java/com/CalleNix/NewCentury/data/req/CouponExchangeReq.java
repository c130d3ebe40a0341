package com.CalleNix.NewCentury.data.req;

public class CouponExchangeReq {
    /**
     * DataHandler.getRequestParam leaves code out of the query while it is null.
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
