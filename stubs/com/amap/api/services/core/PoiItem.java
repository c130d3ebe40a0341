/* Stand-in for the AMap search SDK's PoiItem (the SDK is not served): only the type is used. */
package com.amap.api.services.core;

public class PoiItem {
}
