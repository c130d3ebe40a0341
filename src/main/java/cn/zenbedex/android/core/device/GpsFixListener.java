/*
 * Tracks whether a location fix exists. hasFix becomes true on any update not exactly at latitude
 * and longitude zero, and false when the provider is disabled or reports itself unavailable.
 */
package cn.zenbedex.android.core.device;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

class GpsFixListener implements LocationListener
{
    boolean hasFix;

    @Override
    @Instrumented
    public void onLocationChanged(Location location)
    {
        VdsAgent.onLocationChanged(this, location);
        // A reading at exactly (0, 0) leaves hasFix unchanged.
        if(location.getLatitude() == 0.0D && location.getLongitude() == 0.0D)
        {
            return;
        }
        hasFix = true;
    }

    @Override
    public void onProviderDisabled(String s)
    {
        hasFix = false;
    }

    @Override
    public void onProviderEnabled(String s)
    {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle)
    {
        switch(i)
        {
            default:
                break;

            // 0 and 1 are LocationProvider.OUT_OF_SERVICE and TEMPORARILY_UNAVAILABLE, and any
            // other status leaves hasFix as is.
            case 1:
            case 0:
                hasFix = false;
                break;
        }
    }

    GpsFixListener()
    {
        hasFix = false;
    }
}
