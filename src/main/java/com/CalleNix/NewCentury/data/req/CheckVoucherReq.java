package com.CalleNix.NewCentury.data.req;

public class CheckVoucherReq {

    /**
     * Both dates are strings. A departure earlier than the arrival is not rejected, and no format
     * is enforced.
     */
    private String arrDate;
    private String depDate;
    private String hotelId;
    /**
     * Boxed Integer, so it is null when never set, unlike the primitive int flag in
     * HotelKeywordReq and HotelListReq, which defaults to 0.
     */
    private Integer hourRoomFlag;
    private String rateCode;
    /**
     * The room count is a String here, while OrderCreateReq holds roomNum as an Integer.
     */
    private String roomNum;
    private String voucherNum;
    /**
     * An Integer holds whole numbers only and reads back as null if never set; negative values are
     * not blocked.
     */
    private Integer voucherPrice;

    public String getArrDate() {
        return arrDate;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getHotelId() {
        return hotelId;
    }

    public Integer getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getRateCode() {
        return rateCode;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public Integer getVoucherPrice() {
        return voucherPrice;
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

    public void setHourRoomFlag(Integer hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public void setVoucherPrice(Integer voucherPrice) {
        this.voucherPrice = voucherPrice;
    }
}
