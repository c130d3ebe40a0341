/*
 * Describes one product shown with a PopBag: code, name, intro, image and detail links, an id and
 * a price. Each accessor simply stores or returns its field.
 */
package com.CalleNix.NewCentury.data.bean;

/**
 * PopBag推荐商品实体类
 */
public class PopBagPg {

    private String goodsCode;
    private String goodsDetailUrl;
    private String goodsIntro;
    private String goodsName;
    private Integer id;
    private String imageUrl;
    /**
     * A boxed Double, so it stays null when no price was given and must be checked before unboxing
     * into arithmetic; being floating point, sums of it can carry rounding error.
     */
    private Double teamPrice;//领券中心领券价

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsDetailUrl() {
        return goodsDetailUrl;
    }

    public String getGoodsIntro() {
        return goodsIntro;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public Integer getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Double getTeamPrice() {
        return teamPrice;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsDetailUrl(String goodsDetailUrl) {
        this.goodsDetailUrl = goodsDetailUrl;
    }

    public void setGoodsIntro(String goodsIntro) {
        this.goodsIntro = goodsIntro;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTeamPrice(Double teamPrice) {
        this.teamPrice = teamPrice;
    }
}
