package com.CalleNix.NewCentury.data.req;

public class PinMallGoodReq {

    private String channelCode;
    /**
     * A boxed Integer with no bound check, so null, zero or negative limits pass through
     * unchanged.
     */
    private Integer queryLimit;
    private String shopCode;

    public String getChannelCode() {
        return channelCode;
    }

    public Integer getQueryLimit() {
        return queryLimit;
    }

    public String getShopCode() {
        return shopCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setQueryLimit(Integer queryLimit) {
        this.queryLimit = queryLimit;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }
}
