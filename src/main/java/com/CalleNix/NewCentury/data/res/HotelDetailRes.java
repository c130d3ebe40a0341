/*
 * Holds one hotel's detail data in private fields, each read and replaced through a getter and
 * setter pair that does no checking, conversion or other work. With no declared constructor, a new
 * instance starts with 0 in its int and double fields, false in its boolean flags and null in
 * every String, list and bean field until a setter runs. Coordinates, dates and the city id are
 * kept as text, so any parsing falls to callers. The class declares no equals or hashCode, so two
 * instances count as equal only when they are the same object, unlike HotelListRes.
 */
package com.CalleNix.NewCentury.data.res;

import java.util.List;

/**
 * 酒店详情类
 *
 */
public class HotelDetailRes {

    /**
     * Primitive int, so an unset id reads as 0 rather than null; HotelListRes keeps its id as a
     * nullable Integer, so copying a value from there into setId needs a null check, since
     * unboxing a null throws NullPointerException.
     */
    private int id;
    private String code;
    private String mark;
    private String address;
    private String decorateDate;
    /**
     * lat and lng, like latAcc, lngAcc, latGD and lngGD, are raw strings that nothing here parses
     * or range-checks, and all six stay null until set, whereas HotelListRes gives latGD and lngGD
     * non-null starting values.
     */
    private String lat;
    private String lng;
    private String latAcc;
    private String lngAcc;
    private String pcBanner;
    private String phone;
    private String phoneBanner;
    private String phoneImage;
    private String brandName;
    private String chineseName;
    private String introduction;
    private String oneIntroduction;
    /**
     * cityId is a String here but an int in HotelListRes, so moving a value between the two
     * classes needs a parse or a conversion in the caller, and a null here has no int counterpart
     * there.
     */
    private String cityId;
    private String cityName;
    private String facilitiesManages;
    private String warmprompt;
    private String signDate;
    private int brandId;
    private String businessType;
    private int coveredArea;
    private String site;
    private int roomNumber;
    private String starLevelEnum;
    private String breviaryImage;
    /**
     * imgNum is an int here, starting at 0, while HotelListRes stores the same name as a String.
     */
    private int imgNum;
    /**
     * setActivityInfos keeps the caller's list reference itself and getActivityInfos hands back
     * that same reference, so edits made through either side are seen by both; the field is null
     * until set, so callers must check before iterating.
     */
    private List<ActivityInfosBean> activityInfos;
    private String startDate;
    private String ratingLabel;
    /**
     * Shares the same reference handling as activityInfos: the setter keeps the given object and
     * the getter returns it unchanged, or null when never set.
     */
    private CommentResultBean commentResult;
    /**
     * A boolean starting as false; HotelListRes keeps favorite as a String, so the two fields are
     * not interchangeable without conversion.
     */
    private boolean favorite;
    private String latGD;
    private String lngGD;
    /**
     * siteList here is a single String, whereas HotelListRes holds a List of SiteListBean under
     * the same name, so one cannot be assigned to the other directly.
     */
    private String siteList;

    public boolean isIfSelectRoom() {
        return ifSelectRoom;
    }

    public void setIfSelectRoom(boolean ifSelectRoom) {
        this.ifSelectRoom = ifSelectRoom;
    }

    /**
     * Declared after the methods that use it, which Java allows; this flag, like ifCreditHotel and
     * ifHotelDetail, starts as false until its setter runs.
     */
    private boolean ifSelectRoom;

    public boolean isIfCreditHotel() {
        return ifCreditHotel;
    }

    public void setIfCreditHotel(boolean ifCreditHotel) {
        this.ifCreditHotel = ifCreditHotel;
    }

    private boolean ifCreditHotel;

    private boolean ifHotelDetail;

    public boolean isIfHotelDetail() {
        return ifHotelDetail;
    }

    public void setIfHotelDetail(boolean ifHotelDetail) {
        this.ifHotelDetail = ifHotelDetail;
    }

    public String getSiteList() {
        return siteList;
    }

    public void setSiteList(String siteList) {
        this.siteList = siteList;
    }

    public int getImgNum() {
        return imgNum;
    }

    public void setImgNum(int imgNum) {
        this.imgNum = imgNum;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public void setAddress(String address) {
        this.address = address;
    }

    public void setDecorateDate(String decorateDate) {
        this.decorateDate = decorateDate;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLatAcc(String latAcc) {
        this.latAcc = latAcc;
    }

    public void setLngAcc(String lngAcc) {
        this.lngAcc = lngAcc;
    }

    public void setPcBanner(String pcBanner) {
        this.pcBanner = pcBanner;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneBanner(String phoneBanner) {
        this.phoneBanner = phoneBanner;
    }

    public void setPhoneImage(String phoneImage) {
        this.phoneImage = phoneImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setOneIntroduction(String oneIntroduction) {
        this.oneIntroduction = oneIntroduction;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setFacilitiesManages(String facilitiesManages) {
        this.facilitiesManages = facilitiesManages;
    }

    public void setWarmprompt(String warmprompt) {
        this.warmprompt = warmprompt;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCoveredArea(int coveredArea) {
        this.coveredArea = coveredArea;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setStarLevelEnum(String starLevelEnum) {
        this.starLevelEnum = starLevelEnum;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public void setActivityInfos(List<ActivityInfosBean> activityInfos) {
        this.activityInfos = activityInfos;
    }

    public String getMark() {
        return mark;
    }

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getAddress() {
        return address;
    }

    public String getDecorateDate() {
        return decorateDate;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getLatAcc() {
        return latAcc;
    }

    public String getLngAcc() {
        return lngAcc;
    }

    public String getPcBanner() {
        return pcBanner;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneBanner() {
        return phoneBanner;
    }

    public String getPhoneImage() {
        return phoneImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getOneIntroduction() {
        return oneIntroduction;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getFacilitiesManages() {
        return facilitiesManages;
    }

    public String getWarmprompt() {
        return warmprompt;
    }

    public String getSignDate() {
        return signDate;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public int getCoveredArea() {
        return coveredArea;
    }

    public String getSite() {
        return site;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public String getStarLevelEnum() {
        return starLevelEnum;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public List<ActivityInfosBean> getActivityInfos() {
        return activityInfos;
    }

    public String getRatingLabel() {
        return ratingLabel;
    }

    public void setRatingLabel(String ratingLabel) {
        this.ratingLabel = ratingLabel;
    }

    public CommentResultBean getCommentResult() {
        return commentResult;
    }

    public void setCommentResult(CommentResultBean commentResult) {
        this.commentResult = commentResult;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getLatGD() {
        return latGD;
    }

    public void setLatGD(String latGD) {
        this.latGD = latGD;
    }

    public String getLngGD() {
        return lngGD;
    }

    public void setLngGD(String lngGD) {
        this.lngGD = lngGD;
    }


    private String appletSearchTypeEnum;
    private String feature;
    private String reserve;
    private String trafficInformation;
    /**
     * price and distance are doubles starting at 0.0, so an unset value cannot be told apart from
     * a real zero by reading the getter alone.
     */
    private double price;
    private double distance;
    private String shortName;

    public String getAppletSearchTypeEnum() {
        return appletSearchTypeEnum;
    }

    public void setAppletSearchTypeEnum(String appletSearchTypeEnum) {
        this.appletSearchTypeEnum = appletSearchTypeEnum;
    }


    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public String getTrafficInformation() {
        return trafficInformation;
    }

    public void setTrafficInformation(String trafficInformation) {
        this.trafficInformation = trafficInformation;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

}
