/* Stand-in for the map SDK's route/POI search interface (outside code, not served): what PoiSearchWrapper hands its
 * requests to. */
package thirdparty.map.services.poi.core;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

import map.poi.wrapper.PoiSearchWrapper;

public interface PoiSearchDelegate {
    void calculateBusRoute(PoiSearchWrapper.RouteQuery query) throws AMapException;

    void cancelBusRoute(PoiSearchWrapper.RouteQuery query);

    void calculateDriveRoute(PoiSearchWrapper.DriveRouteQuery query) throws AMapException;

    void cancelDriveRoute(PoiSearchWrapper.DriveRouteQuery query);

    void requestSharePoint(LatLonSharePoint point) throws AMapException;

    void cancelSharePoint(LatLonSharePoint point);

    void calculateRideRoute(PoiSearchWrapper.RideRouteQuery query) throws AMapException;

    void cancelRideRoute(PoiSearchWrapper.RideRouteQuery query);

    void requestPoiItem(PoiItem item) throws AMapException;

    void cancelPoiItem(PoiItem item);

    void calculateWalkRoute(PoiSearchWrapper.WalkRouteQuery query) throws AMapException;

    void cancelWalkRoute(PoiSearchWrapper.WalkRouteQuery query);

    void setStateCallback(PoiSearchWrapper.StateCallback callback);
}
