package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

/**
 * Serializable so it can travel in an Intent; with no serialVersionUID declared, the JVM derives
 * one from the class's fields.
 */
public class BookInfoRes implements Serializable {
    private Integer id;
    private String age;
    private String sex;
    private String cardLevel;
    private String cardName;
    private String cardType;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getCardLevel() {
        return cardLevel;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
