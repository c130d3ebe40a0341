/* Stand-in for the AMap search SDK's implementation (the SDK is not served, and its service needs AMap's servers):
 * no AMap search service is reachable from this phone, so each request fails with AMapException and cancels do nothing. */
package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

import map.poi.wrapper.PoiSearchWrapper;
import thirdparty.map.services.poi.core.PoiSearchDelegate;

public class h0 implements PoiSearchDelegate {
    static final String UNAVAILABLE = "AMap search service unavailable";

    public h0(Context context) {
    }

    public void calculateBusRoute(PoiSearchWrapper.RouteQuery query) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelBusRoute(PoiSearchWrapper.RouteQuery query) {
    }

    public void calculateDriveRoute(PoiSearchWrapper.DriveRouteQuery query) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelDriveRoute(PoiSearchWrapper.DriveRouteQuery query) {
    }

    public void requestSharePoint(LatLonSharePoint point) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelSharePoint(LatLonSharePoint point) {
    }

    public void calculateRideRoute(PoiSearchWrapper.RideRouteQuery query) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelRideRoute(PoiSearchWrapper.RideRouteQuery query) {
    }

    public void requestPoiItem(PoiItem item) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelPoiItem(PoiItem item) {
    }

    public void calculateWalkRoute(PoiSearchWrapper.WalkRouteQuery query) throws AMapException {
        throw new AMapException(UNAVAILABLE);
    }

    public void cancelWalkRoute(PoiSearchWrapper.WalkRouteQuery query) {
    }

    public void setStateCallback(PoiSearchWrapper.StateCallback callback) {
    }
}
