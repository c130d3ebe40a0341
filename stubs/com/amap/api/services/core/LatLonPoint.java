/* Stand-in for the AMap search SDK's LatLonPoint (the SDK is not served): a latitude and a longitude. */
package com.amap.api.services.core;

/**
 * Has no equals, unlike AMap's, which compares coordinates.
 */
public class LatLonPoint {
    private double latitude, longitude;

    public LatLonPoint() {
    }

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
