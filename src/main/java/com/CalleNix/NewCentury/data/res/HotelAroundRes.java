/*
 * Describes one hotel together with its location, descriptive text, flags, price and distance
 * figures, a nested comment summary and a list of activity entries. Every field is private and
 * reached only through one getter and one setter, with no checks or computed values. Any
 * consistency between related fields is therefore left to whoever fills the object. Primitive
 * fields read 0, 0.0 or false until set, while String, List and CommentResultBean fields read
 * null.
 */
package com.CalleNix.NewCentury.data.res;

import java.util.List;

public class HotelAroundRes {

    /**
     * id is an int, but countryId and businessZoneId further down are Strings, so identifiers are
     * not of one type across this class.
     */
    private int id;
    private String code;
    private String chineseName;
    private String shortName;
    /**
     * pcBanner, phoneBanner, phoneImage and breviaryImage are four independent Strings, and none
     * falls back to another when null.
     */
    private String pcBanner;
    private String phoneBanner;
    private String phoneImage;
    private String breviaryImage;
    private int cityId;
    private String businessZoneId;
    /**
     * Coordinates are Strings in three pairs (lng/lat, lngGD/latGD, lngAcc/latAcc). They must be
     * parsed before any distance math, and the class does not keep the pairs in step with each
     * other.
     */
    private String lng;
    private String lat;
    private String address;
    private String phone;
    private String warmprompt;
    private String mark;
    /**
     * startDate is text, not a date type, so ordering or comparing it needs parsing by the caller.
     */
    private String startDate;
    private String reserve;
    private String manageType;
    private String introduction;
    private String feature;
    private String facilitiesManages;
    /**
     * The boolean getters are isIfSelectRoom and isIfCreditHotel, paired with setIf setters, so
     * under JavaBeans naming the properties are ifSelectRoom and ifCreditHotel. Renaming the field
     * without its accessors, or the accessors without the field, breaks that pairing.
     */
    private boolean ifSelectRoom;
    private boolean ifCreditHotel;
    private int districtId;
    private String cityName;
    private String site;
    private String favorite;
    /**
     * roomNumber, coveredArea and zhongcao are ints that read 0 when unset, which cannot be told
     * apart from a real zero.
     */
    private int roomNumber;
    /**
     * This is null until set, so reading scores through getCommentResult() without a null check
     * throws NullPointerException when no summary was stored.
     */
    private CommentResultBean commentResult;
    private int coveredArea;
    private int zhongcao;
    private String businessType;
    /**
     * starLevelEnum is a String, not a Java enum, so any text is accepted and no fixed set of
     * values is enforced.
     */
    private String starLevelEnum;
    private String lngGD;
    private String latGD;
    private String latAcc;
    private String lngAcc;
    /**
     * Unlike cityId, provinceId and districtId, which are ints, countryId is a String, so a
     * missing value reads as null rather than 0.
     */
    private String countryId;
    /**
     * distanceHotel and distance are two separate doubles. Nothing in this class derives one from
     * the other or from the coordinate strings.
     */
    private double distanceHotel;
    private int provinceId;
    private int brandId;
    /**
     * price and priceAll are stored independently, and the class does not compute priceAll from
     * price. A caller can therefore set them to values that disagree.
     */
    private double price;
    private double distance;
    /**
     * The list is returned and stored by reference, so a caller's list and this object's list are
     * the same instance.
     */
    private List<ActivityInfosBean> activityInfos;
    /**
     * siteList is a single String alongside the site field, and any list it holds is not split
     * here.
     */
    private String siteList;
    private double priceAll;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getChineseName() {
        return chineseName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getPcBanner() {
        return pcBanner;
    }

    public String getPhoneBanner() {
        return phoneBanner;
    }

    public String getPhoneImage() {
        return phoneImage;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public int getCityId() {
        return cityId;
    }

    public String getBusinessZoneId() {
        return businessZoneId;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getWarmprompt() {
        return warmprompt;
    }

    public String getMark() {
        return mark;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getReserve() {
        return reserve;
    }

    public String getManageType() {
        return manageType;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getFeature() {
        return feature;
    }

    public String getFacilitiesManages() {
        return facilitiesManages;
    }

    public boolean isIfSelectRoom() {
        return ifSelectRoom;
    }

    public boolean isIfCreditHotel() {
        return ifCreditHotel;
    }

    public int getDistrictId() {
        return districtId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getSite() {
        return site;
    }

    public String getFavorite() {
        return favorite;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public CommentResultBean getCommentResult() {
        return commentResult;
    }

    public int getCoveredArea() {
        return coveredArea;
    }

    public int getZhongcao() {
        return zhongcao;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStarLevelEnum() {
        return starLevelEnum;
    }

    public String getLngGD() {
        return lngGD;
    }

    public String getLatGD() {
        return latGD;
    }

    public String getLatAcc() {
        return latAcc;
    }

    public String getLngAcc() {
        return lngAcc;
    }

    public String getCountryId() {
        return countryId;
    }

    public double getDistanceHotel() {
        return distanceHotel;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getBrandId() {
        return brandId;
    }

    public double getPrice() {
        return price;
    }

    public double getDistance() {
        return distance;
    }

    public List<ActivityInfosBean> getActivityInfos() {
        return activityInfos;
    }

    public String getSiteList() {
        return siteList;
    }

    public double getPriceAll() {
        return priceAll;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPcBanner(String pcBanner) {
        this.pcBanner = pcBanner;
    }

    public void setPhoneBanner(String phoneBanner) {
        this.phoneBanner = phoneBanner;
    }

    public void setPhoneImage(String phoneImage) {
        this.phoneImage = phoneImage;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setBusinessZoneId(String businessZoneId) {
        this.businessZoneId = businessZoneId;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWarmprompt(String warmprompt) {
        this.warmprompt = warmprompt;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public void setManageType(String manageType) {
        this.manageType = manageType;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public void setFacilitiesManages(String facilitiesManages) {
        this.facilitiesManages = facilitiesManages;
    }

    public void setIfSelectRoom(boolean ifSelectRoom) {
        this.ifSelectRoom = ifSelectRoom;
    }

    public void setIfCreditHotel(boolean ifCreditHotel) {
        this.ifCreditHotel = ifCreditHotel;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    /**
     * Stores the given summary object itself, so later changes made through another reference to
     * it show up here.
     */
    public void setCommentResult(CommentResultBean commentResult) {
        this.commentResult = commentResult;
    }

    public void setCoveredArea(int coveredArea) {
        this.coveredArea = coveredArea;
    }

    public void setZhongcao(int zhongcao) {
        this.zhongcao = zhongcao;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setStarLevelEnum(String starLevelEnum) {
        this.starLevelEnum = starLevelEnum;
    }

    public void setLngGD(String lngGD) {
        this.lngGD = lngGD;
    }

    public void setLatGD(String latGD) {
        this.latGD = latGD;
    }

    public void setLatAcc(String latAcc) {
        this.latAcc = latAcc;
    }

    public void setLngAcc(String lngAcc) {
        this.lngAcc = lngAcc;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDistanceHotel(double distanceHotel) {
        this.distanceHotel = distanceHotel;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Replaces the reference outright. After passing null, getActivityInfos() returns null, which
     * callers iterating the list must handle.
     */
    public void setActivityInfos(List<ActivityInfosBean> activityInfos) {
        this.activityInfos = activityInfos;
    }

    public void setSiteList(String siteList) {
        this.siteList = siteList;
    }

    public void setPriceAll(double priceAll) {
        this.priceAll = priceAll;
    }

    /**
     * A static nested summary of comment scores. Its hotelId is a separate field from the outer
     * id, and nothing here keeps the two equal.
     */
    public static class CommentResultBean {

        private int hotelId;
        /**
         * Because these fields are primitive, an unset summary reads commentCount 0 and every
         * score 0.0, exactly like one holding explicit zeros. For example, count 0 with
         * commentWhole 0.0 can come from either case.
         */
        private int commentCount;
        /**
         * Each score is a double with no range enforced by its setter, so any value is stored,
         * including negatives and NaN.
         */
        private double commentWhole;
        private double commentSite;
        private double commentService;
        private double commentFood;
        private double commentPosition;

        public int getHotelId() {
            return hotelId;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public double getCommentWhole() {
            return commentWhole;
        }

        public double getCommentSite() {
            return commentSite;
        }

        public double getCommentService() {
            return commentService;
        }

        public double getCommentFood() {
            return commentFood;
        }

        public double getCommentPosition() {
            return commentPosition;
        }

        public void setHotelId(int hotelId) {
            this.hotelId = hotelId;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setCommentWhole(double commentWhole) {
            this.commentWhole = commentWhole;
        }

        public void setCommentSite(double commentSite) {
            this.commentSite = commentSite;
        }

        public void setCommentService(double commentService) {
            this.commentService = commentService;
        }

        public void setCommentFood(double commentFood) {
            this.commentFood = commentFood;
        }

        public void setCommentPosition(double commentPosition) {
            this.commentPosition = commentPosition;
        }
    }
}
