/*
 * One price line of an order detail. The constructor sets the date, price and room count. Arrival,
 * departure and stay times, trade type, points rate and the points-pay flag are set afterwards.
 */
package com.CalleNix.NewCentury.ui.bean;

public class OrderDetailPrice {
    private String date;
    private String arrTime;
    private String depTime;
    private String stayTime;
    /**
     * 折扣
     */
    private Integer jifenRate = 0;
    /**
     * 消费方式
     */
    private int tradeType;

    public Integer getJifenRate() {
        return jifenRate;
    }

    public void setJifenRate(Integer jifenRate) {
        this.jifenRate = jifenRate;
    }

    public Boolean getJinfenPay() {
        return jinfenPay;
    }

    public void setJinfenPay(Boolean jinfenPay) {
        this.jinfenPay = jinfenPay;
    }

    /**
     * 是否为积分支付
     */
    private Boolean jinfenPay = false;
    /**
     * These are boxed and stay null if the constructor receives null, so unboxing them would
     * throw.
     */
    private Integer price;
    private Integer roomNum;

    /**
     * The only constructor, so every instance starts with a date, a price and a room count.
     */
    public OrderDetailPrice(String date, Integer price, Integer roomNum) {
        this.date = date;
        this.price = price;
        this.roomNum = roomNum;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getDate() {
        return date;
    }

    public String getDepTime() {
        return depTime;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }
}
