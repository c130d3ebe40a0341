/*
 * Describes one voucher as a mutable bean: its goods name, number, value, minimum spend, discount,
 * validity dates, room count, type fields and a checked flag. Each field has a getter and setter,
 * with no checks between fields. Unlike SignUpRes, it does not implement Serializable.
 */
package com.CalleNix.NewCentury.data.bean;

public class Voucher {

    /**
     * The numeric fields are boxed Integer and start null, so unboxing a getter result such as
     * getRoomNum into an int before the field is set throws NullPointerException.
     */
    private Integer againstgoldenType;
    /**
     * Starts false rather than null, so getChecked can be unboxed safely until setChecked(null) is
     * called.
     */
    private Boolean checked = false;
    private String discountPercent;
    private String goodName;
    private Integer roomNum;
    /**
     * A primitive, so it defaults to false instead of null like the boxed fields around it.
     */
    private boolean showOriginalPrice;
    private String ticketTypeEnum;
    private Integer useMinimumPrice;
    /**
     * Validity dates are kept as raw strings; nothing here parses or compares them, so their
     * format is whatever the setter was given.
     */
    private String validEndDate;
    private String validStartDate;
    private String voucherMsg;
    private String voucherNum;
    private Integer worthPrice;

    public Integer getAgainstgoldenType() {
        return againstgoldenType;
    }

    public Boolean getChecked() {
        return checked;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public String getGoodName() {
        return goodName;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getTicketTypeEnum() {
        return ticketTypeEnum;
    }

    public Integer getUseMinimumPrice() {
        return useMinimumPrice;
    }

    public String getValidEndDate() {
        return validEndDate;
    }

    public String getValidStartDate() {
        return validStartDate;
    }

    public String getVoucherMsg() {
        return voucherMsg;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public Integer getWorthPrice() {
        return worthPrice;
    }

    public boolean isShowOriginalPrice() {
        return showOriginalPrice;
    }

    public void setAgainstgoldenType(Integer againstgoldenType) {
        this.againstgoldenType = againstgoldenType;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public void setShowOriginalPrice(boolean showOriginalPrice) {
        this.showOriginalPrice = showOriginalPrice;
    }

    public void setTicketTypeEnum(String ticketTypeEnum) {
        this.ticketTypeEnum = ticketTypeEnum;
    }

    public void setUseMinimumPrice(Integer useMinimumPrice) {
        this.useMinimumPrice = useMinimumPrice;
    }

    public void setValidEndDate(String validEndDate) {
        this.validEndDate = validEndDate;
    }

    public void setValidStartDate(String validStartDate) {
        this.validStartDate = validStartDate;
    }

    public void setVoucherMsg(String voucherMsg) {
        this.voucherMsg = voucherMsg;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }

    public void setWorthPrice(Integer worthPrice) {
        this.worthPrice = worthPrice;
    }
}
