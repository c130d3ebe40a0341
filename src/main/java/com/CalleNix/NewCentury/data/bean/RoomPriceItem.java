/*
 * Holds one dated price line: the date as text, a Boolean isJifen flag, the price, and original,
 * surcharge and total amounts. Its accessors only store and return fields.
 */
package com.CalleNix.NewCentury.data.bean;

public class RoomPriceItem {
    private String date;
    /**
     * Boxed, so it is null until setJifen is called.
     */
    private Boolean isJifen;
    private int plusPrice;
    /**
     * The only amount kept as a boxed Integer, so it can be null while the int amounts default to
     * 0.
     */
    private Integer price;
    private int originalPrice;
    private int totalPrice;

    public String getDate() {
        return date;
    }

    public Boolean getJifen() {
        return isJifen;
    }

    public int getPlusPrice() {
        return plusPrice;
    }

    public Integer getPrice() {
        return price;
    }

    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setJifen(Boolean jifen) {
        isJifen = jifen;
    }

    public void setPlusPrice(int plusPrice) {
        this.plusPrice = plusPrice;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }
}
