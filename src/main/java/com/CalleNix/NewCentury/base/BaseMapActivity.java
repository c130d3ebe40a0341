/*
 * Activity base that looks up an AMap 2D MapView by the id a subclass gives and forwards the
 * activity's create, resume, pause, save and destroy callbacks to it.
 */
package com.CalleNix.NewCentury.base;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;

public abstract class BaseMapActivity extends BaseActivity {
    protected MapView mapView;
    protected AMap map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The map is looked up only for a positive id; the lookup succeeds only if the content
        // view is set by the time super.onCreate returns.
        if (getMapViewId() > 0) {
            mapView = (MapView) findViewById(getMapViewId());
            // Passing the saved bundle lets the map restore what onSaveInstanceState wrote into
            // it.
            mapView.onCreate(savedInstanceState);
            map = mapView.getMap();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    protected abstract int getMapViewId();
}
