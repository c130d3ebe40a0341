package com.CalleNix.NewCentury.data.req;

public class HotelIDReq {
    /**
     * A primitive int is never null, so an unset hotelId is sent as 0.
     */
    private int hotelId;

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }
}
