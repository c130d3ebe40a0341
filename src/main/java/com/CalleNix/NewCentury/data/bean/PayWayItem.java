/*
 * Describes one selectable payment way with its title, tips, price and score fields, with defaults
 * so that most of them read non-null before any setter runs. It only stores values and, unlike
 * OrderPay, doesn't implement Serializable.
 */
package com.CalleNix.NewCentury.data.bean;

import java.math.BigDecimal;

/**
 * 支付方式Item
 */

public class PayWayItem {

    private String payWay;
    private String title;
    private String tips;
    private Boolean isSelected;
    private Boolean ifCreditHotel=false;
    /**
     * Starts as BigDecimal zero with scale 0; compare prices with compareTo, because equals also
     * checks scale, so 0 and 0.00 are not equal under equals.
     */
    private BigDecimal price=new BigDecimal(0);
    private Integer scoreBonus=0;
    /**
     * jifenRate and isSelected have no initial value and read null until set; unboxing them, e.g.
     * int r = getJifenRate(), throws NullPointerException.
     */
    private Integer jifenRate;
    private Boolean bonusChecked=false;

    public Boolean getBonusChecked() {
        return bonusChecked;
    }

    public void setBonusChecked(Boolean bonusChecked) {
        this.bonusChecked = bonusChecked;
    }

    public Integer getJifenRate() {
        return jifenRate;
    }

    public void setJifenRate(Integer jifenRate) {
        this.jifenRate = jifenRate;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public Integer getScoreBonus() {
        return scoreBonus;
    }

    public void setScoreBonus(Integer scoreBonus) {
        this.scoreBonus = scoreBonus;
    }

    public Boolean getIfCreditHotel() {
        return ifCreditHotel;
    }

    public void setIfCreditHotel(Boolean ifCreditHotel) {
        this.ifCreditHotel = ifCreditHotel;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Backed by the isSelected field, but the accessor names make bean tools see the property as
     * selected.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

}
