package com.CalleNix.NewCentury.data.req;

public class CityByNameReq {
    /**
     * Boxed, so it can be left null and then left out of a query.
     */
    private Integer activityId;
    private String name;
    /**
     * Kept as text, so it is sent exactly as it was set.
     */
    private String voucherNum;

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
