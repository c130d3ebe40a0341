/* Stand-in for the AMap search SDK's LatLonSharePoint (the SDK is not served): only the type is used. */
package com.amap.api.services.core;

public class LatLonSharePoint extends LatLonPoint {
}
