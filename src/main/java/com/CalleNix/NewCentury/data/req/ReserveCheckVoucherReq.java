/*
 * Mutable request holder used to check a voucher against a city and a stay window; the four fields
 * are set and read through plain accessors with no parsing or validation.
 */
package com.CalleNix.NewCentury.data.req;

public class ReserveCheckVoucherReq {
    /**
     * 城市id
     */
    private Integer cityId;

    /**
     * 入住时间 yyyy-MM-dd HH:mm:ss
     */
    private String arrDate;

    /**
     * 离店时间 yyyy-MM-dd HH:mm:ss
     */
    private String depDate;

    /**
     * 代金/督导券 编号
     */
    private String voucherNum;

    public String getArrDate() {
        return arrDate;
    }

    /**
     * Boxed Integer, so a missing city id comes back as null, not 0.
     */
    public Integer getCityId() {
        return cityId;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
