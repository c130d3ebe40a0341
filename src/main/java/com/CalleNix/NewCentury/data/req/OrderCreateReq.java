package com.CalleNix.NewCentury.data.req;

import java.util.List;

public class OrderCreateReq {

    private String arrDate;
    /**
     * Arrival date and time are kept as two separate strings, and likewise for departure. Nothing
     * combines them or checks that departure follows arrival.
     */
    private String arrTime;
    /**
     * Starts as an empty string instead of null, so getBreakfastInfoCode returns non-null unless a
     * caller sets null.
     */
    private String breakfastInfoCode = "";
    /**
     * The lowercase-c prefix makes the accessors getcActivityId and setcActivityId rather than
     * getCActivityId.
     */
    private String cActivityId;
    /**
     * An Integer holds whole-number values only, and it reads null if never set. No sign or range
     * check happens here.
     */
    private Integer ckPrice;
    private String customerMobile;
    /**
     * A list holds several guest names. setCustomerName stores the caller's list reference as is,
     * so later changes to that list are visible here.
     */
    private List<String> customerName;
    private String customerRemark;
    private String depDate;
    private String depTime;
    private String freeTourId;
    private String hotelId;
    /**
     * Boxed Integer, so it can be null here, unlike the primitive int flag in HotelListReq, which
     * defaults to 0.
     */
    private Integer hourRoomFlag;
    private String payWay;
    /**
     * A boxed Boolean, so null, true and false are all possible; unboxing null throws
     * NullPointerException.
     */
    private Boolean pointFlag;
    private String productCode;
    private String protocolNo;
    private String rateCode;
    /**
     * Integer here, while CheckVoucherReq holds its roomNum as a String. Convert between the two
     * when copying values across.
     */
    private Integer roomNum;
    private String roomType;
    /**
     * Named voucherCode here, whereas the check and search requests use voucherNum; the two names
     * are not linked by any code in this class.
     */
    private String voucherCode;
    /**
     * An Integer list assigned by reference in setYdActivityIDs; it stays null, not empty, when
     * never set.
     */
    private List<Integer> ydActivityIDs;

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getBreakfastInfoCode() {
        return breakfastInfoCode;
    }

    public String getcActivityId() {
        return cActivityId;
    }

    public Integer getCkPrice() {
        return ckPrice;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public List<String> getCustomerName() {
        return customerName;
    }

    public String getCustomerRemark() {
        return customerRemark;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getFreeTourId() {
        return freeTourId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public Integer getHourRoomFlag() {
        return hourRoomFlag;
    }

    public String getPayWay() {
        return payWay;
    }

    public Boolean getPointFlag() {
        return pointFlag;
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

    public String getVoucherCode() {
        return voucherCode;
    }

    public List<Integer> getYdActivityIDs() {
        return ydActivityIDs;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBreakfastInfoCode(String breakfastInfoCode) {
        this.breakfastInfoCode = breakfastInfoCode;
    }

    public void setcActivityId(String cActivityId) {
        this.cActivityId = cActivityId;
    }

    public void setCkPrice(Integer ckPrice) {
        this.ckPrice = ckPrice;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(List<String> customerName) {
        this.customerName = customerName;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setFreeTourId(String freeTourId) {
        this.freeTourId = freeTourId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHourRoomFlag(Integer hourRoomFlag) {
        this.hourRoomFlag = hourRoomFlag;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPointFlag(Boolean pointFlag) {
        this.pointFlag = pointFlag;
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

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public void setYdActivityIDs(List<Integer> ydActivityIDs) {
        this.ydActivityIDs = ydActivityIDs;
    }
}
