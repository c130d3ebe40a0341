/*
 * Holds hotel results in two HotelListRes lists, currentCity and otherCity. Each list stays null
 * until its setter is called and is returned by reference rather than copied.
 */
package com.CalleNix.NewCentury.data.res;

import java.util.List;

public class HotelByKeywordRes {

    private List<HotelListRes> currentCity;
    private List<HotelListRes> otherCity;

    public List<HotelListRes> getCurrentCity() {
        return currentCity;
    }

    public List<HotelListRes> getOtherCity() {
        return otherCity;
    }

    public void setCurrentCity(List<HotelListRes> currentCity) {
        this.currentCity = currentCity;
    }

    public void setOtherCity(List<HotelListRes> otherCity) {
        this.otherCity = otherCity;
    }
}
