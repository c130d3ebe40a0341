package com.CalleNix.NewCentury.net.common;

import android.content.Context;
import android.graphics.Bitmap;

import com.CalleNix.NewCentury.data.bean.LoginResouceRes;
import com.CalleNix.NewCentury.util2.PreferenceHelper;

/**
 * @Description: 全局数据：本地存储、登录令牌、启动广告图。
 */
public class CommonData {
    /**
     * This is null until initData runs.
     */
    public static PreferenceHelper sharedPreferencesHelper;
    /**
     * It starts empty rather than null, and signing out sets it back to "".
     */
    public static String Authorization = "";
    public static Bitmap bitmap;
    /**
     * This is null until a position has been set.
     */
    public static GpsInfo gpsInfo;
    /** The cities near the located position, nearest first, until the home tab has offered them. */
    public static java.util.List<com.CalleNix.NewCentury.data.bean.City> nearestCities;
    public static LoginResouceRes loginResouceRes;

    public static void initData(Context context) {
        sharedPreferencesHelper = new PreferenceHelper(context);
    }

    /** 当前定位：城市与经纬度。 */
    public static class GpsInfo {
        private Integer cityId;
        private String cityName;
        private Double latitude;
        private Double longitude;

        /**
         * Every field is boxed, so any of them may be null.
         */
        public GpsInfo(Integer cityId, String cityName, Double latitude, Double longitude) {
            this.cityId = cityId;
            this.cityName = cityName;
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public Integer getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public Double getLatitude() {
            return latitude;
        }

        public Double getLongitude() {
            return longitude;
        }
    }
}
