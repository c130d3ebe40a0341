package com.CalleNix.NewCentury.data.req;

public class SaleHotelReq {
    private String cityName;
    /**
     * Dates and coordinates are kept as strings and are not parsed or checked here.
     */
    private String startDate;
    private String endDate;
    private String lat;
    private String lng;
    /**
     * Boxed, so a request with no activity can leave this null.
     */
    private Integer activityId;

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Integer getActivityId() {
        return activityId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }
}
