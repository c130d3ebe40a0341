/*
 * Holds one goods entry as a mutable bean. Each of its nine private fields is read and written
 * only through its own getter and setter, with no validation or derived values. Prices are kept as
 * text, while id, sale count, share id and activate type are primitive ints that read 0 until set.
 */
package com.CalleNix.NewCentury.data.res;

public class HomePgGoodRes {

    private int id;
    private String simpleImage;
    private String goodsLabel;
    private String goodsName;
    /**
     * Both prices are Strings, so any comparison or sum needs parsing first, and the setters
     * accept any text, including null.
     */
    private String sellPrice;
    private String marketPrice;
    /**
     * This is a primitive int, so an unset count cannot be told apart from a real zero.
     */
    private int saleNumber;
    private int shareId;
    private int activateType;

    public int getId() {
        return id;
    }

    public String getSimpleImage() {
        return simpleImage;
    }

    public String getGoodsLabel() {
        return goodsLabel;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public int getSaleNumber() {
        return saleNumber;
    }

    public int getShareId() {
        return shareId;
    }

    public int getActivateType() {
        return activateType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSimpleImage(String simpleImage) {
        this.simpleImage = simpleImage;
    }

    public void setGoodsLabel(String goodsLabel) {
        this.goodsLabel = goodsLabel;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setSaleNumber(int saleNumber) {
        this.saleNumber = saleNumber;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public void setActivateType(int activateType) {
        this.activateType = activateType;
    }
}
