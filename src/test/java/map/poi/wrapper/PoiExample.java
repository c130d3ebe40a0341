package map.poi.wrapper;

import com.amap.api.services.core.LatLonPoint;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The README's example of the POI wrapper (a library part): a drive and a walk route between two points, and what its
 * callback reports. Not part of the tests. */
public class PoiExample {

    @Test
    public void driveAndWalk() throws Exception {
        // One count each for the drive end and the walk end; a walk reports through the ride
        // callbacks.
        CountDownLatch ends = new CountDownLatch(2);
        PoiSearchWrapper search = new PoiSearchWrapper(null);
        search.setStateCallback(new PoiSearchWrapper.StateCallback() {
            public void onBusStart(String id, int code) { System.out.println("bus start " + id + " " + code); }
            public void onBusEnd(String id, int code) { System.out.println("bus end " + id + " " + code); ends.countDown(); }
            public void onDriveStart(String id, int code) { System.out.println("drive start " + id + " " + code); }
            public void onDriveEnd(String id, int code) { System.out.println("drive end " + id + " " + code); ends.countDown(); }
            public void onRideStart(String id, int code) { System.out.println("ride/walk start " + id + " " + code); }
            public void onRideEnd(String id, int code) { System.out.println("ride/walk end " + id + " " + code); ends.countDown(); }
        });
        PoiSearchWrapper.RoutePoints points = new PoiSearchWrapper.RoutePoints(new LatLonPoint(31.2323, 121.4754), new LatLonPoint(31.2400, 121.4905));
        search.calculateDriveRoute(new PoiSearchWrapper.DriveRouteQuery(points, PoiSearchWrapper.SORT_MODE_0));
        search.calculateWalkRoute(new PoiSearchWrapper.WalkRouteQuery(points, PoiSearchWrapper.SORT_MODE_0));
        // After 5 s the wait just returns false. The result is not checked, so the example ends
        // either way.
        ends.await(5, TimeUnit.SECONDS);
    }
}
