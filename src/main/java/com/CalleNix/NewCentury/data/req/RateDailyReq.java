/*
 * Mutable request holder for a rate query over a stay. It carries the hotel, arrival and
 * departure, room count and type, rate, product and protocol codes, an activity id, an hourly-room
 * flag and a voucher number. Callers fill it through the setters and read it back through the
 * getters. No field is checked, converted or defaulted, so every field is null until its setter
 * runs.
 */
package com.CalleNix.NewCentury.data.req;

public class RateDailyReq {


    /**
     * Dates are kept as plain strings with no parsing, so whatever format the caller sets passes
     * through unchanged.
     */
    private String arrDate;
    private String cActivityId;
    private String depDate;
    private Integer hotelId;
    /**
     * Boxed Integer, so an unset flag reads as null rather than 0; RoomRateReq keeps the same flag
     * as a primitive int that defaults to 0.
     */
    private Integer hourRoomFlag;
    private String productCode;
    private String protocolNo;
    private String rateCode;
    private Integer roomNum;
    private String roomType;
    private String voucherNum;

    public String getArrDate() {
        return arrDate;
    }

    public String getDepDate() {
        return depDate;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public Integer getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProtocolNo() {
        return protocolNo;
    }

    public String getRateCode() {
        return rateCode;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public String getcActivityId() {
        return cActivityId;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public void setHourRoomFlag(Integer hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public void setcActivityId(String cActivityId) {
        this.cActivityId = cActivityId;
    }
}
