package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * One trade, despite the name. Its boxed Integer fields are null when absent, so each needs a null
 * check before unboxing.
 */
public class TradeList implements Serializable {
    private String tradeNo;
    /**
     * Boxed, so an absent hotel reads as null rather than 0.
     */
    private Integer hotelId;
    private String roomType;
    /**
     * A single String, not a list, however many rooms it names.
     */
    private String roomNos;
    private String chineseName;
    private String tradeType;
    /**
     * Date and time for arrival and departure are split into separate Strings and never parsed
     * here, so comparisons need both joined and parsed first.
     */
    private String arrDate;
    private String arrTime;
    private String depDate;
    private String depTime;
    private String stayTime;
    private String roomTypeName;
    private Integer roomNum;
    private String tradeStateName;
    private String rateCode;
    /**
     * Boxed, so null when absent. Unboxing it without a check throws.
     */
    private Integer points;
    /**
     * Money is kept as text, so arithmetic needs parsing first.
     */
    private String priceTotal;
    /**
     * These three are Strings rather than Java enums, so any value is stored as received and
     * compared as text.
     */
    private String tradeStateEnum;
    private String tradePayStateEnum;
    private String tradePayWayEnum;
    /**
     * Boxed, so it is null when absent; the value that marks a refund is not fixed by this class.
     */
    private Integer isTradeReFund;
    private String tradeRefundStatesName;
    /**
     * May be null or empty. Each element must stay Serializable, since this class is Serializable.
     */
    private OrderOperate[] orderOperates;

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getRoomNos() {
        return roomNos;
    }

    public void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getArrDate() {
        return arrDate;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public String getDepDate() {
        return depDate;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getRoomTypeName() {
        return roomTypeName;
    }

    public void setRoomTypeName(String roomTypeName) {
        this.roomTypeName = roomTypeName;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public String getTradeStateName() {
        return tradeStateName;
    }

    public void setTradeStateName(String tradeStateName) {
        this.tradeStateName = tradeStateName;
    }

    public String getRateCode() {
        return rateCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public String getTradeStateEnum() {
        return tradeStateEnum;
    }

    public void setTradeStateEnum(String tradeStateEnum) {
        this.tradeStateEnum = tradeStateEnum;
    }

    public String getTradePayStateEnum() {
        return tradePayStateEnum;
    }

    public void setTradePayStateEnum(String tradePayStateEnum) {
        this.tradePayStateEnum = tradePayStateEnum;
    }

    public String getTradePayWayEnum() {
        return tradePayWayEnum;
    }

    public void setTradePayWayEnum(String tradePayWayEnum) {
        this.tradePayWayEnum = tradePayWayEnum;
    }

    public Integer getIsTradeReFund() {
        return isTradeReFund;
    }

    public void setIsTradeReFund(Integer isTradeReFund) {
        this.isTradeReFund = isTradeReFund;
    }

    public String getTradeRefundStatesName() {
        return tradeRefundStatesName;
    }

    public void setTradeRefundStatesName(String tradeRefundStatesName) {
        this.tradeRefundStatesName = tradeRefundStatesName;
    }

    public OrderOperate[] getOrderOperates() {
        return orderOperates;
    }

    public void setOrderOperates(OrderOperate[] orderOperates) {
        this.orderOperates = orderOperates;
    }
}
