/* Stand-in for the AMap search SDK's place search (the SDK is not served and its service needs AMap's servers): the
 * query's keyword is matched against the names and addresses of a small table of places per city, and the result
 * comes back on the main thread with code 1000 (found or not). */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** city, name, address, latitude, longitude */
    static final Object[][] PLACES = {
            {"上海", "人民广场", "上海市黄浦区人民大道", 31.2323, 121.4754}, {"上海", "外滩", "上海市黄浦区中山东一路", 31.2400, 121.4905},
            {"上海", "静安寺", "上海市静安区南京西路1686号", 31.2231, 121.4453}, {"上海", "陆家嘴", "上海市浦东新区陆家嘴环路", 31.2397, 121.4998},
            {"北京", "天安门", "北京市东城区长安街", 39.9087, 116.3975}, {"北京", "王府井", "北京市东城区王府井大街", 39.9140, 116.4110},
            {"杭州", "西湖", "浙江省杭州市西湖区龙井路1号", 30.2590, 120.1300}, {"杭州", "杭州东站", "浙江省杭州市上城区天城路1号", 30.2906, 120.2127}};

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String query, city;

        /**
         * The category is ignored here. The SDK filters by it.
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            boolean inCity = query.city == null || query.city.isEmpty() || query.city.startsWith((String) place[0]);
            if (inCity && (((String) place[1]).contains(query.query) || ((String) place[2]).contains(query.query)))
                found.add(new PoiItem(place[0] + "-" + place[1], new LatLonPoint((Double) place[3], (Double) place[4]), (String) place[1], (String) place[2]));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onPoiSearched(new PoiResult(found), 1000);
        });
    }
}
