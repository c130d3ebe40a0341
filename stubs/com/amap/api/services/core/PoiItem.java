/* Stand-in for the AMap search SDK's PoiItem (the SDK is not served): a place's id, position, name and address. */
package com.amap.api.services.core;

public class PoiItem {
    private String id, title, snippet;
    private LatLonPoint point;

    public PoiItem() {
    }

    public PoiItem(String id, LatLonPoint point, String title, String snippet) {
        this.id = id;
        this.point = point;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
