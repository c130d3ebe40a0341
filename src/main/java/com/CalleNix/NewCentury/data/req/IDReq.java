package com.CalleNix.NewCentury.data.req;

public class IDReq {
    /**
     * Boxed, so an unset id stays null rather than 0.
     */
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
