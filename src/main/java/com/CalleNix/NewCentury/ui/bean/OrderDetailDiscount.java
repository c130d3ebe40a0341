package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;

/**
 * One discount line of an order: a name and a price, both null until set.
 */
public class OrderDetailDiscount implements Serializable {
    private String name;
    private Double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }
}
