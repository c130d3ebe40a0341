/*
 * Holds one payment option's title, tips, short description, an int imgRes and a payWay string,
 * plus two Boolean flags; every method only reads or writes one field.
 */
package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

public class OrderPay implements Serializable {

    private String title;
    private String tips;
    private int imgRes;
    private String payWay;
    private String shortDescription;
    private Boolean isUnion=false;

    /**
     * isUnion starts false, but its accessors are getUnion and setUnion, so bean tools see the
     * property as union; setUnion(null) is accepted.
     */
    public Boolean getUnion() {
        return isUnion;
    }

    public void setUnion(Boolean union) {
        isUnion = union;
    }

    /**
     * No initial value, so it stays null until setSelected runs; unboxing getSelected() in a
     * condition before then throws NullPointerException.
     */
    private Boolean selected;

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }




    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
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

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getPayWay() {
        return payWay;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }



}
