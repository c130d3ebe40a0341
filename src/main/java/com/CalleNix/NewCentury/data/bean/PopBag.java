/*
 * Carries one PopBag entry: its name, texts, image, links, product and code identifiers, a bonus
 * and a begin and end date, all as plain strings, plus an id and two integer status codes. Each
 * accessor reads or writes one field with no checks or conversion, so dates and bonus stay text
 * and are not validated or parsed here.
 */
package com.CalleNix.NewCentury.data.bean;

public class PopBag {
    private String beginDate;
    private String bonus;
    private String description;
    private String endDate;
    private String etsCode;
    /**
     * Unlike ifReceived, this starts at 0 rather than null, so a new instance reads as the first
     * state until setIconStatus is called; passing null to the setter still clears it.
     */
    private Integer iconStatus = 0;//判断popbag按钮状态 0 未领取 1领取 2使用 3使用有礼则为2（）
    private Integer id;
    /**
     * Left null until set, so code reading it must handle the unset case before comparing it with
     * the numeric states.
     */
    private Integer ifReceived;//0 未领取 1领取 2使用 3使用有礼则为2（）
    private String image;
    private String name;
    private String popupTypeCode;
    private String productCode;
    private String productUrl;
    /**
     * Kept as a String even though it uses the same state codes as the two Integer fields, so
     * comparing it with them needs a conversion.
     */
    private String remark;//remark（） 0 未领取 1领取 2使用 3使用有礼则为2
    private String url;



    public String getBeginDate() {
        return beginDate;
    }

    public String getBonus() {
        return bonus;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEtsCode() {
        return etsCode;
    }

    public Integer getIconStatus() {
        return iconStatus;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIfReceived() {
        return ifReceived;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getPopupTypeCode() {
        return popupTypeCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEtsCode(String etsCode) {
        this.etsCode = etsCode;
    }

    public void setIconStatus(Integer iconStatus) {
        this.iconStatus = iconStatus;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIfReceived(Integer ifReceived) {
        this.ifReceived = ifReceived;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopupTypeCode(String popupTypeCode) {
        this.popupTypeCode = popupTypeCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
