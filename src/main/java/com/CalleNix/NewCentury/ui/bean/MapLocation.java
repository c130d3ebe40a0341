package com.CalleNix.NewCentury.ui.bean;

import java.io.Serializable;

/**
 * A named place with its address and coordinates. Latitude and longitude are boxed, so either is
 * null until set, and unboxing an unset one throws.
 */
public class MapLocation implements Serializable {
    private String location;
    private String address;
    private Double latitude;
    private Double longitude;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
