/*
 * Group heading for a keyword list. It holds a title, an optional title image resource, the child
 * FilterRes entries and whether a delete key is shown.
 */
package com.CalleNix.NewCentury.ui.bean;

import com.CalleNix.NewCentury.data.res.FilterRes;

import java.util.List;

public class KeywordParentBean {

    private String title;
    private Integer imgTitleRes; //名称图
    private List<FilterRes> data; //数据二级
    /**
     * Has no default, so getHasDelete returns null until set. Unboxing it in a condition would
     * throw.
     */
    private Boolean hasDelete; //是否含有删除键

    public List<FilterRes> getData() {
        return data;
    }

    public Boolean getHasDelete() {
        return hasDelete;
    }

    public Integer getImgTitleRes() {
        return imgTitleRes;
    }

    public String getTitle() {
        return title;
    }

    public void setData(List<FilterRes> data) {
        this.data = data;
    }

    public void setHasDelete(Boolean hasDelete) {
        this.hasDelete = hasDelete;
    }

    public void setImgTitleRes(Integer imgTitleRes) {
        this.imgTitleRes = imgTitleRes;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
