package com.CalleNix.NewCentury.ui.bean;

/**
 * Perk tag with an image resource, a title and optional content text.
 */
public class VipRightTag {
    private Integer imgRes;
    private String title;
    private String content;

    /**
     * Leaves content null. Use the three-argument constructor or setContent to supply it.
     */
    public VipRightTag(Integer imgRes, String title) {
        this.imgRes = imgRes;
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public Integer getImgRes() {
        return imgRes;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgRes(Integer imgRes) {
        this.imgRes = imgRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public VipRightTag(Integer imgRes, String title, String content) {
        this.imgRes = imgRes;
        this.title = title;
        this.content = content;
    }
}
