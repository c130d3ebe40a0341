/* Stand-in for the AMap search SDK's LatLonPoint (the SDK is not served): only the type is used. */
package com.amap.api.services.core;

public class LatLonPoint {
}
