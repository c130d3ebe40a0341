package com.CalleNix.NewCentury.data.req;

public class OrderMallReq {

    /**
     * Nothing enforces a positive page number or size. Zero, negative or null values pass through
     * unchanged.
     */
    private Integer current;
    private String orderStateEnum;
    private Integer size;

    public Integer getCurrent() {
        return current;
    }

    public String getOrderStateEnum() {
        return orderStateEnum;
    }

    public Integer getSize() {
        return size;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public void setOrderStateEnum(String orderStateEnum) {
        this.orderStateEnum = orderStateEnum;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
