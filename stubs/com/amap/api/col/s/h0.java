/* Stand-in for the AMap search SDK's implementation (the SDK is not served, and its route service needs AMap's
 * servers, which are not rebuilt). Each request answers through the StateCallback that setStateCallback handed it:
 * start at once (STARTED), then end (NO_ROUTE: no route service here) a moment later, each with an id it makes;
 * cancel ends a pending request (CANCELLED). The callback has bus, drive and ride pairs: a walk reports as a ride,
 * a share point or a POI request as a bus. */
package com.amap.api.col.s;

import android.content.Context;

import com.amap.api.services.core.LatLonSharePoint;
import com.amap.api.services.core.PoiItem;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import map.poi.wrapper.PoiSearchWrapper;
import thirdparty.map.services.poi.core.PoiSearchDelegate;

public class h0 implements PoiSearchDelegate {
    public static final int STARTED = 0, NO_ROUTE = 1, CANCELLED = 2;
    static final int BUS = 0, DRIVE = 1, RIDE = 2;
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "route-search");
        t.setDaemon(true);
        return t;
    });
    private final Map<Object, String> pending = new HashMap<>();
    private PoiSearchWrapper.StateCallback callback;
    private int nextId;

    public h0(Context context) {
    }

    private void report(int kind, boolean start, String id, int code) {
        PoiSearchWrapper.StateCallback c = callback;
        if (c == null) return;
        if (kind == BUS) { if (start) c.onBusStart(id, code); else c.onBusEnd(id, code); }
        else if (kind == DRIVE) { if (start) c.onDriveStart(id, code); else c.onDriveEnd(id, code); }
        else if (start) c.onRideStart(id, code); else c.onRideEnd(id, code);
    }

    private void ask(Object query, int kind) {
        String id;
        synchronized (this) {
            id = "R" + (++nextId);
            pending.put(query, id);
        }
        report(kind, true, id, STARTED);
        TIMER.schedule(() -> end(query, kind, NO_ROUTE), 300, TimeUnit.MILLISECONDS);
    }

    private void end(Object query, int kind, int code) {
        String id;
        synchronized (this) {
            id = pending.remove(query);
        }
        if (id != null) report(kind, false, id, code);
    }

    public void calculateBusRoute(PoiSearchWrapper.RouteQuery query) {
        ask(query, BUS);
    }

    public void cancelBusRoute(PoiSearchWrapper.RouteQuery query) {
        end(query, BUS, CANCELLED);
    }

    public void calculateDriveRoute(PoiSearchWrapper.DriveRouteQuery query) {
        ask(query, DRIVE);
    }

    public void cancelDriveRoute(PoiSearchWrapper.DriveRouteQuery query) {
        end(query, DRIVE, CANCELLED);
    }

    public void requestSharePoint(LatLonSharePoint point) {
        ask(point, BUS);
    }

    public void cancelSharePoint(LatLonSharePoint point) {
        end(point, BUS, CANCELLED);
    }

    public void calculateRideRoute(PoiSearchWrapper.RideRouteQuery query) {
        ask(query, RIDE);
    }

    public void cancelRideRoute(PoiSearchWrapper.RideRouteQuery query) {
        end(query, RIDE, CANCELLED);
    }

    public void requestPoiItem(PoiItem item) {
        ask(item, BUS);
    }

    public void cancelPoiItem(PoiItem item) {
        end(item, BUS, CANCELLED);
    }

    public void calculateWalkRoute(PoiSearchWrapper.WalkRouteQuery query) {
        ask(query, RIDE);
    }

    public void cancelWalkRoute(PoiSearchWrapper.WalkRouteQuery query) {
        end(query, RIDE, CANCELLED);
    }

    public void setStateCallback(PoiSearchWrapper.StateCallback callback) {
        this.callback = callback;
    }
}
