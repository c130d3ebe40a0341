package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * The two-argument constructor leaves name and id null. checked is local selection state that
 * starts false.
 */
public class City implements Serializable {
    /**
     * Boxed, so an unset id is null rather than 0.
     */
    private Integer id;
    private String name;
    private String pinyin;
    private String firstPinyin;
    /**
     * Named getChecked rather than isChecked, so bean tools see the property as "checked" only
     * through the field.
     */
    private boolean checked;

    public City() {
    }

    public City(String pinyin, String firstPinyin) {
        this.pinyin = pinyin;
        this.firstPinyin = firstPinyin;
    }

    public City(String pinyin, String firstPinyin, String name, Integer id) {
        this.pinyin = pinyin;
        this.firstPinyin = firstPinyin;
        this.name = name;
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getFirstPinyin() {
        return firstPinyin;
    }

    public void setFirstPinyin(String firstPinyin) {
        this.firstPinyin = firstPinyin;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
