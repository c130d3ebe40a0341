package com.CalleNix.NewCentury.data.req;

public class UserRightReq {
    /**
     * The hotel id is a string here, while HotelIDReq holds it as an int.
     */
    private String hotelId;
    private String roomType;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }
}
