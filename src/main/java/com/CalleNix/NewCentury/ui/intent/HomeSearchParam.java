/*
 * Carries search criteria between screens as a Serializable bean of getters and setters. The city
 * and the arrival and departure dates are static, so every instance shares one value, and a setter
 * on any instance changes it for all of them. Java serialization skips static fields, so a
 * deserialized copy sees the values in the current process, not the ones held when it was written.
 * City id and name fall back to CommonData.gpsInfo when no city is chosen. The constructor fills
 * the shared dates with today and tomorrow only while they are null.
 */
package com.CalleNix.NewCentury.ui.intent;

import com.CalleNix.NewCentury.data.bean.City;
import com.CalleNix.NewCentury.data.bean.VoucherList;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.ui.bean.MapLocation;
import com.CalleNix.NewCentury.util.DateUtils;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class HomeSearchParam implements Serializable {
    private String companyId = "";
    /**
     * Null means no chosen city; getCityId and getCityName then fall back to the GPS info.
     */
    private static City city;
    private String keyword = "";
    private String keywordType = "";
    private Integer hotelId = -1;
    private static String arrDate;//入住时间
    private static String depDate;//离开时间
    /**
     * Defaults to 1 and is stored as given; nothing here derives it from the two dates.
     */
    private Integer days = 1;//天数
    private Integer activityId;//活动ID
    private int cActPoints = -1;//活动分(-1为未设置传值)
    private String cActivityId;//活动ID
    private String rateCode;
    private Integer originPrice;
    /**
     * The chained assignment sets originPrice to 0 and then roomNum to that same 0, so both start
     * at 0 rather than null.
     */
    private Integer roomNum = originPrice = 0;
    private String roomType;
    private boolean isHourRoom;//是否钟点房
    /**
     * A Boolean, so getAllCityList returns null after setAllCityList(null).
     */
    private Boolean allCityList = true;//是否限制城市
    private String productCode;
    private City selectNearCity;//选择的附近城市
    private MapLocation mapLocation;

    public Integer getActivityId() {
        return activityId;
    }

    public Boolean getAllCityList() {
        return allCityList;
    }

    public String getArrDate() {
        return arrDate;
    }

    public City getCity() {
        return city;
    }

    /**
     * Tries the chosen city first, then the GPS city, and returns 0 when neither exists.
     */
    public Integer getCityId() {
        if(city != null){
            return city.getId();
        }else if(CommonData.gpsInfo != null){
            return CommonData.gpsInfo.getCityId();
        }
        return 0;
    }

    /**
     * Uses the same order as getCityId but ends in null, not 0 or an empty string.
     */
    public String getCityName() {
        if (HomeSearchParam.city != null) {
            return HomeSearchParam.city.getName();
        }else if(CommonData.gpsInfo != null){
            return CommonData.gpsInfo.getCityName();
        }
        return null;
    }

    /**
     * Ignores GPS: without a chosen city this returns an empty string, where getCityName may
     * return the GPS city name.
     */
    public String getCityNameInSale(){
        if (HomeSearchParam.city != null) {
            return city.getName();
        }else {
            return "";
        }
    }

    public String getCompanyId() {
        return companyId;
    }

    public Integer getDays() {
        return days;
    }

    public String getDepDate() {
        return depDate;
    }

    public Integer getHotelId() {
        return hotelId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getKeywordType() {
        return keywordType;
    }

    public MapLocation getMapLocation() {
        return mapLocation;
    }

    public Integer getOriginPrice() {
        return originPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getRateCode() {
        return rateCode;
    }

    public Integer getRoomNum() {
        return roomNum;
    }

    public String getRoomType() {
        return roomType;
    }

    public City getSelectNearCity() {
        return selectNearCity;
    }

    /**
     * Starts as an empty VoucherList, so getVoucherInfo is non-null unless setVoucherInfo(null)
     * was called.
     */
    private VoucherList voucherInfo = new VoucherList();

    public VoucherList getVoucherInfo() {
        return voucherInfo;
    }

    public int getcActPoints() {
        return cActPoints;
    }

    public String getcActivityId() {
        return cActivityId;
    }

    public boolean isHourRoom() {
        return isHourRoom;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setAllCityList(Boolean allCityList) {
        this.allCityList = allCityList;
    }

    /**
     * Writes the shared static, so instances created earlier see the new date too; setting null
     * lets the next constructor refill it with today.
     */
    public void setArrDate(String arrDate) {
        HomeSearchParam.arrDate = arrDate;
    }

    /**
     * setCity(null) makes getCityId and getCityName fall back to GPS for every instance.
     */
    public void setCity(City city) {
        HomeSearchParam.city = city;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setDays(Integer days) {
        this.days = days;
    }

    public void setDepDate(String depDate) {
        HomeSearchParam.depDate = depDate;
    }

    public void setHotelId(Integer hotelId) {
        this.hotelId = hotelId;
    }

    public void setHourRoom(boolean hourRoom) {
        isHourRoom = hourRoom;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setKeywordType(String keywordType) {
        this.keywordType = keywordType;
    }

    public void setMapLocation(MapLocation mapLocation) {
        this.mapLocation = mapLocation;
    }

    public void setOriginPrice(Integer originPrice) {
        this.originPrice = originPrice;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setRateCode(String rateCode) {
        this.rateCode = rateCode;
    }

    public void setRoomNum(Integer roomNum) {
        this.roomNum = roomNum;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setSelectNearCity(City selectNearCity) {
        this.selectNearCity = selectNearCity;
    }

    public void setVoucherInfo(VoucherList voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    public void setcActPoints(int cActPoints) {
        this.cActPoints = cActPoints;
    }

    public void setcActivityId(String cActivityId) {
        this.cActivityId = cActivityId;
    }

    /**
     * Sets the shared dates to today and the next calendar day, in DateUtils.dateFormat, only
     * while they are unset. Dates set through any other instance are kept.
     */
    public HomeSearchParam() {
        // Both calendars start at the current time and the second moves ahead one day; add rolls
        // the month and year, so the last day of a month becomes the first of the next.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date());
        calendar2.add(Calendar.DATE, 1);
        // Only null is replaced; an empty string counts as set and is kept.
        if (arrDate == null) {
            arrDate = DateUtils.formatDate(calendar.getTime(), DateUtils.dateFormat);
        }
        if (depDate == null) {
            depDate = DateUtils.formatDate(calendar2.getTime(), DateUtils.dateFormat);
        }
    }
}
