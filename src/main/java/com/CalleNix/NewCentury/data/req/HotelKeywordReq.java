package com.CalleNix.NewCentury.data.req;

/**
 * <pre>
 *   描述 搜索关键字获取酒店列表
 * </pre>
 */
public class HotelKeywordReq {

    private String cityName;
    /**
     * A primitive int, so it is never null and reads 0 when never set. Callers cannot tell "unset"
     * apart from an explicit 0.
     */
    private int hourRoomFlag;
    private String name;
    private String voucherNum;

    public String getCityName() {
        return cityName;
    }

    public int getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getName() {
        return name;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setHourRoomFlag(int hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
