/*
 * Mutable request holder for a hotel recommendation query: a stay window, a coordinate pair and a
 * hotel id, all set and read through plain accessors with no checks.
 */
package com.CalleNix.NewCentury.data.req;

public class RecommandHotelReq {

    //    入店日期
    private String startDate;
    //    离店日期
    private String endDate;
    //    纬度
    private Double lat;
    //    经度
    private Double lng;
    //    酒店id
    private String hotelId;


    public String getEndDate() {
        return endDate;
    }

    public String getHotelId() {
        return hotelId;
    }

    /**
     * Boxed Double, so it returns null when no coordinate was set, and unboxing it into a double
     * without a check would throw NullPointerException.
     */
    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
