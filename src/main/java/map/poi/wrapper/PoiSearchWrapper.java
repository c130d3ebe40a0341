/*
 * Builds its delegate in the constructor, as an instance of the two-letter class h0, and forwards
 * route, share-point and POI requests and their cancellations to it. The nested RoutePoints and
 * the four query classes only carry start and end points plus an int mode into those calls. The
 * delegate field is the only state: if creating it throws, it stays null and every public method
 * silently does nothing. The calculate and request methods return null whatever the delegate does,
 * and an AMapException thrown by the delegate passes straight to the caller. The listener given to
 * setStateCallback is handed to the delegate unchanged.
 */
package map.poi.wrapper;

import android.content.Context;

import thirdparty.map.services.poi.core.PoiSearchDelegate;

import com.amap.api.col.s.h0;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

public class PoiSearchWrapper {

   public static final int SORT_MODE_0 = 0;
   public static final int SORT_MODE_1 = 1;

   public static final int SORT_MODE_2 = 2;
   public static final int SORT_MODE_3 = 3;
   public static final int SORT_MODE_4 = 4;
   public static final int SORT_MODE_5 = 5;
   public static final int SORT_MODE_6 = 6;
   public static final int SORT_MODE_7 = 7;
   public static final int SORT_MODE_8 = 8;
   
   public static final int SCOPE_MODE_0 = 0;
   public static final int SCOPE_MODE_1 = 1;

   public static final int SCOPE_MODE_2 = 2;
   public static final int SCOPE_MODE_3 = 3;

   public static final int SCOPE_MODE_4 = 4;
   public static final int SCOPE_MODE_5forDepart = 5;
   
   public static final int SCOPE_MODE_6 = 6;
   
   public static final int SCOPE_MODE_7 = 7;
   public static final int SCOPE_MODE_8 = 8;
   
   
   public static final int ITEM_KIND_0 = 0;
   public static final int ITEM_KIND_1 = 1;
   public static final int ITEM_KIND_2 = 2;
   public static final int ITEM_KIND_3 = 3;
   public static final int ITEM_KIND_4 = 4;
   public static final int ITEM_KIND_5 = 5;
   
    /**
     * Stays null when construction of the delegate fails, and each public method checks for null
     * before forwarding.
     */
    private PoiSearchDelegate delegate;

    public PoiSearchWrapper(Context paramContext) {

        if (delegate == null) {
            try {
            	// Any exception is printed and swallowed, so a failed construction still yields a
            	// usable object whose calls all do nothing.
            	delegate = new h0(paramContext);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    /**
     * Holds the two endpoints of one route; the display names default to the Chinese words for
     * start point and end point until a setter replaces them.
     */
    public static class RoutePoints{
		private LatLonPoint 	startPoint;
		private String 			startName  		= "起点";
		private LatLonPoint 	endPoint;
		private String 			endName 		= "终点";
		
		public RoutePoints(LatLonPoint startPoint, LatLonPoint endPoint){
			this.startPoint = startPoint;
			this.endPoint = endPoint;
		}
		public LatLonPoint 	getStartPoint(){
			return startPoint;
		}
		public String 		getStartName(){
			return startName;
		}
		public LatLonPoint 	getEndPoint(){
			return endPoint;
		}
		public String 		getEndName(){
			return endName;
		}
		/**
		 * Stores the given name as-is, including null, replacing the default.
		 */
		public void setStartName(String pStartName){
			startName = pStartName;
		}
		public void setEndName(String pEndName){
			endName  = pEndName;
		}
	}
	
	/**
	 * The four query classes have the same shape but are distinct types, so each delegate method
	 * accepts only its own kind of query.
	 */
	public static class RouteQuery{
		private RoutePoints routePoints;
		private int mode;
		public RouteQuery(RoutePoints routePoints,int mode){
			this.routePoints = routePoints;
			this.mode  = mode;
		}
		public int getMode() {
			return mode;
		}
		public RoutePoints getRoutePoints() {
			return routePoints;
		}
	}

	public static class DriveRouteQuery{
		private RoutePoints routePoints;
		private int mode;
		public DriveRouteQuery(RoutePoints routePoints,int mode){
			this.routePoints = routePoints;
			this.mode  = mode;
		}
		public int getMode() {
			return mode;
		}
		public RoutePoints getRoutePoints() {
			return routePoints;
		}
	}

    
	public static class WalkRouteQuery{
		private RoutePoints routePoints;
		private int mode;
		public WalkRouteQuery(RoutePoints routePoints,int mode){
			this.routePoints = routePoints;
			this.mode  = mode;
		}
		public RoutePoints getRoutePoints() {
			return routePoints;
		}
		public int getMode() {
			return mode;
		}
	}

	public static class RideRouteQuery{
		private RoutePoints routePoints;
		private int mode;
		public RideRouteQuery(RoutePoints routePoints,int mode){
			this.routePoints = routePoints;
			this.mode  = mode;
		}
		public RoutePoints getRoutePoints() {
			return routePoints;
		}
		public int getMode() {
			return mode;
		}
	}  
	
	/**
	 * Pairs of start and end events for bus, drive and ride, each carrying an order ID and a state
	 * code; it is registered through setStateCallback.
	 */
	public interface StateCallback {
		public void onBusStart(String orderID, int stateCode);

		public void onBusEnd(String orderID, int stateCode);

		public void onDriveStart(String orderID, int stateCode);

		public void onDriveEnd(String orderID, int stateCode);

		public void onRideStart(String orderID, int stateCode);

		public void onRideEnd(String orderID, int stateCode);
	}    
    
    /**
     * Returns null in every path; the query is only passed on, and nothing is sent when the
     * delegate is missing.
     */
    public String calculateBusRoute(RouteQuery routeQuery) throws AMapException{    
    	if(delegate != null){
    		delegate.calculateBusRoute(routeQuery);

    	}
    	
    	return null;
    }

    /**
     * Passes the query object to the delegate's cancel call and declares no checked exception.
     */
    public void cancelBusRoute(RouteQuery routeQuery){
    	if(delegate != null){
    		delegate.cancelBusRoute(routeQuery);

    	}
    }	
    
	
    public String calculateDriveRoute(DriveRouteQuery routeQuery) throws AMapException{    
    	if(delegate != null){
    		delegate.calculateDriveRoute(routeQuery);

    	}
    	
    	return null;
    }

    public void cancelDriveRoute(DriveRouteQuery routeQuery){
    	if(delegate != null){
    		delegate.cancelDriveRoute(routeQuery);

    	}
    }	
    
    /**
     * Follows the same pattern as the route methods: it forwards to the delegate if one exists and
     * then returns null.
     */
    public String requestSharePoint(LatLonSharePoint latLonSharePoint) throws AMapException{    
    	if(delegate != null){
    		delegate.requestSharePoint(latLonSharePoint);

    	}
    	
    	return null;
    }

    public void cancelSharePoint(LatLonSharePoint latLonSharePoint){
    	if(delegate != null){
    		delegate.cancelSharePoint(latLonSharePoint);

    	}
    }
	
    public String calculateRideRoute(RideRouteQuery routeQuery) throws AMapException{    
    	if(delegate != null){
    		delegate.calculateRideRoute(routeQuery);

    	}
    	
    	return null;
    }

    public void cancelRideRoute(RideRouteQuery routeQuery){
    	if(delegate != null){
    		delegate.cancelRideRoute(routeQuery);

    	}
    }    
    
    /**
     * Forwards the POI item to the delegate and returns null whether or not the delegate exists.
     */
    public String requestPoiItem(PoiItem poiItem) throws AMapException{    
    	if(delegate != null){
    		delegate.requestPoiItem(poiItem);

    	}
    	
    	return null;
    }

    public void cancelPoiItem(PoiItem poiItem){
    	if(delegate != null){
    		delegate.cancelPoiItem(poiItem);

    	}
    }
    
    public String calculateWalkRoute(WalkRouteQuery walkQuery) throws AMapException{    
    	if(delegate != null){
    		delegate.calculateWalkRoute(walkQuery);

    	}
    	
    	return null;
    }

    public void cancelWalkRoute(WalkRouteQuery walkQuery){
    	if(delegate != null){
    		delegate.cancelWalkRoute(walkQuery);

    	}
    }    
    
    /**
     * 设置结果回调
     * @param callback
     */
    public void setStateCallback(StateCallback callback) {
    	// With no delegate the callback is dropped, so none of its events can ever reach it.
    	if(delegate != null){
    		delegate.setStateCallback(callback);

    	}
    }
   

}
