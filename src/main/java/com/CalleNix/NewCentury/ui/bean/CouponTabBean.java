/*
 * Holds a coupon tab's label and whether it is selected. The selected flag starts as false.
 */
package com.CalleNix.NewCentury.ui.bean;

public class CouponTabBean {

    /**
     * 卡券名称
     * */
    private String content;

    /**
     * 是否被选中
     * */
    private Boolean isChecked = false;

    /**
     * Leaves content null until setContent is called.
     */
    public CouponTabBean() {
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public String getContent() {
        return content;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CouponTabBean(String content) {
        this.content = content;
    }
}
