/*
 * Mutable request holder for a room rate query over a stay: hotel code, arrival and departure,
 * room count, rate code, protocol number, hourly-room flag and voucher number, all set and read
 * through plain accessors with no checks.
 */
package com.CalleNix.NewCentury.data.req;

public class RoomRateReq {
    /**
     * 酒店编码
     */
    private String hotelId;

    /**
     *入住时间
     */
    private String arrDate;

    /**
     *离店时间
     */
    private String depDate;

    /**
     *房间数量
     */
    private Integer roomNum;

    /**
     *价格代码
     */
    private String rateCode;

    /**
     *协议号
     */
    private String protocolNo;

    /**
     *是否可钟点房
     */
    private int hourRoomFlag;

    /**
     *代金券/督导券 编号
     */
    private String voucherNum;
    public String getArrDate() {
        return arrDate;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getHotelId() {
        return hotelId;
    }

    /**
     * Primitive int, so an unset flag reads as 0 and can't be told apart from an explicit 0;
     * RateDailyReq holds the same flag as a nullable Integer.
     */
    public int getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public String getRateCode() {
        return rateCode;
    }

    /**
     * Boxed Integer that stays null until set, so callers doing arithmetic on it must check it
     * first.
     */
    public Integer getRoomNum() {
        return roomNum;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHourRoomFlag(int hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setProtocolNo(String protocolNo) {
        this.protocolNo = protocolNo;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
