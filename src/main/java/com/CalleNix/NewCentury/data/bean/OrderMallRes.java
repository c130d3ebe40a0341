package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * One mall order.
 */
public class OrderMallRes implements Serializable {
    /**
     * A String id, unlike the Integer ids on other beans, so it must not be parsed as a number.
     */
    private String id;
    private String orderState;
    private String goodsName;
    private String goodsImg;
    /**
     * Money is kept as text, so arithmetic needs parsing first and any formatting stays as
     * received.
     */
    private String goodsPrice;
    private String specName;
    /**
     * Primitive, so an absent value reads as 0.
     */
    private int buyNum;
    private String shopName;
    private String payMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
