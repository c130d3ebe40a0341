/*
 * Holds one hotel entry of a list in private fields behind plain getter and setter pairs, and
 * bases equality on the single field inputStr. Because equals and hashCode both read only
 * inputStr, HashSet, HashMap keys and List.contains or remove treat any two entries with the same
 * inputStr, or both with null, as one element even when id, name or price differ. latGD and lngGD
 * start with non-null strings; every other reference field starts null, and number and boolean
 * fields start at zero or false. Several fields share names with HotelDetailRes but differ in
 * type, so values do not copy across without conversion.
 */
package com.CalleNix.NewCentury.data.res;

import androidx.annotation.Nullable;

import java.util.List;

public class HotelListRes {

    /**
     * Boxed Integer, so getId can return null; assigning it to an int unboxes it and throws
     * NullPointerException on null, and comparing two ids with == tests references rather than
     * values.
     */
    private Integer id;
    private String code;
    private String mark;
    private String address;
    private String decorateDate;
    private String brandName;
    private String chineseName;
    private String introduction;
    private String oneIntroduction;
    /**
     * cityId is an int here, starting at 0, but a String in HotelDetailRes.
     */
    private int cityId;
    private String cityName;
    private String signDate;
    private int brandId;
    private String businessType;
    private int coveredArea;
    private String site;
    private String startDate;
    private int roomNumber;
    private String starLevelEnum;
    private String breviaryImage;
    /**
     * imgNum and favorite are Strings here but an int and a boolean in HotelDetailRes; this class
     * never parses them.
     */
    private String imgNum;
    private String lat;
    private String lng;
    private String latAcc;
    private String lngAcc;
    private String pcBanner; // PC端背景图
    private String phone; // 服务热线
    private String phoneBanner;
    private String phoneImage;
    private String favorite;
    private String facilitiesManages;

    /**
     * latGD and lngGD start as these fixed non-null strings, so their getters return them until a
     * setter replaces them; passing null to a setter does make them null, and nothing here parses
     * the values.
     */
    private String latGD = "30.1795860883";
    private String lngGD = "120.2684669042";

    private String warmprompt;

    /**
     * setActivityInfos keeps the caller's list reference and getActivityInfos returns that same
     * reference, so changes through either are shared; it is null until set.
     */
    private List<ActivityInfosBean> activityInfos;
    private String ratingLabel;
    private CommentResultBean commentResult;

    /**
     * The three hour-room times are unparsed strings, so any time comparison or arithmetic happens
     * in callers.
     */
    private String hourRoomStartTime;				// 小时房开始时间
    private String hourRoomEndTime;					// 小时房结束时间
    private String hourRoomStayTime;				// 小时房可加时时间
    /**
     * finalScore starts at 0.0, which reads the same as a real score of zero.
     */
    private double finalScore;						// 酒店评分
    private boolean ifSelectRoom;					// 是否标签：可选房
    private boolean ifProtocol;			// 是否标签：全免协
    /**
     * Unlike HotelDetailRes, where siteList is one String, this is a list of SiteListBean held by
     * reference the same way as activityInfos, and null until set.
     */
    private List<SiteListBean> siteList;

    private String appletSearchTypeEnum;
    private String feature;
    private String reserve;
    private String trafficInformation;
    /**
     * price is a double while lowestPrice is an int; the two are stored separately and neither is
     * computed from the other here.
     */
    private double price;
    private double distance;
    private String shortName;
    private boolean ifCreditHotel;

    private boolean ifHotelDetail;
    private int lowestPrice;
    /**
     * inputStr is the only field equals and hashCode read, so changing it through setInputStr
     * while the object sits in a HashSet or as a HashMap key leaves it filed under its old hash,
     * and later lookups can miss it.
     */
    private String inputStr;
    private String num;

    /**
     * Returns true at once for the same reference, rejects null or any argument that is not a
     * HotelListRes, then compares only inputStr, with null matching only null. For example,
     * entries with ids 1 and 2 that both hold inputStr "abc" are equal, while "abc" against null
     * is not. Instances of subclasses pass the instanceof test as well.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(this==obj) return true;

        if(obj==null) return false;

        if(!(obj instanceof HotelListRes)) return false;

        // inputStr may be null, as hashCode allows
        String otherInputStr = ((HotelListRes) obj).inputStr;
        return otherInputStr == null ? this.inputStr == null : otherInputStr.equals(this.inputStr);
    }

    /**
     * Starts from 17 and adds inputStr's hash after multiplying by 31, giving 31*17 + h = 527 + h;
     * a null inputStr adds 0, so every entry with null inputStr hashes to 527. Reading the same
     * single field as equals keeps equal objects on equal hashes.
     */
    @Override
    public int hashCode() {
        int hash = 17;
        hash = 31 * hash + (inputStr == null ? 0 : inputStr.hashCode());
        return hash;
    }


    public List<ActivityInfosBean> getActivityInfos() {
        return activityInfos;
    }

    public void setActivityInfos(List<ActivityInfosBean> activityInfos) {
        this.activityInfos = activityInfos;
    }

    public String getAddress() {
        return address;
    }

    public String getAppletSearchTypeEnum() {
        return appletSearchTypeEnum;
    }

    public void setAppletSearchTypeEnum(String appletSearchTypeEnum) {
        this.appletSearchTypeEnum = appletSearchTypeEnum;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getChineseName() {
        return chineseName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCode() {
        return code;
    }

    public CommentResultBean getCommentResult() {
        return commentResult;
    }

    public int getCoveredArea() {
        return coveredArea;
    }

    public String getDecorateDate() {
        return decorateDate;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public String getFacilitiesManages() {
        return facilitiesManages;
    }

    public String getFavorite() {
        return favorite;
    }

    public void setFavorite(String favorite) {
        this.favorite = favorite;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public Integer getId() {
        return id;
    }

    public String getImgNum() {
        return imgNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLat() {
        return lat;
    }

    public String getLatAcc() {
        return latAcc;
    }

    public String getLng() {
        return lng;
    }

    public String getLngAcc() {
        return lngAcc;
    }

    public String getMark() {
        return mark;
    }

    public String getOneIntroduction() {
        return oneIntroduction;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getRatingLabel() {
        return ratingLabel;
    }

    public void setRatingLabel(String ratingLabel) {
        this.ratingLabel = ratingLabel;
    }

    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getSite() {
        return site;
    }

    public String getStarLevelEnum() {
        return starLevelEnum;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTrafficInformation() {
        return trafficInformation;
    }

    public void setTrafficInformation(String trafficInformation) {
        this.trafficInformation = trafficInformation;
    }

    public String getWarmprompt() {
        return warmprompt;
    }

    public boolean isIfSelectRoom() {
        return ifSelectRoom;
    }

    public void setIfSelectRoom(boolean ifSelectRoom) {
        this.ifSelectRoom = ifSelectRoom;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentResult(CommentResultBean commentResult) {
        this.commentResult = commentResult;
    }

    public void setCoveredArea(int coveredArea) {
        this.coveredArea = coveredArea;
    }

    public void setDecorateDate(String decorateDate) {
        this.decorateDate = decorateDate;
    }

    public void setFacilitiesManages(String facilitiesManages) {
        this.facilitiesManages = facilitiesManages;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImgNum(String imgNum) {
        this.imgNum = imgNum;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLatAcc(String latAcc) {
        this.latAcc = latAcc;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLngAcc(String lngAcc) {
        this.lngAcc = lngAcc;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOneIntroduction(String oneIntroduction) {
        this.oneIntroduction = oneIntroduction;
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

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setStarLevelEnum(String starLevelEnum) {
        this.starLevelEnum = starLevelEnum;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWarmprompt(String warmprompt) {
        this.warmprompt = warmprompt;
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

    public boolean isIfProtocol() {
        return ifProtocol;
    }

    public void setIfProtocol(boolean ifProtocol) {
        this.ifProtocol = ifProtocol;
    }

    public String getHourRoomStartTime() {
        return hourRoomStartTime;
    }

    public void setHourRoomStartTime(String hourRoomStartTime) {
        this.hourRoomStartTime = hourRoomStartTime;
    }

    public String getHourRoomEndTime() {
        return hourRoomEndTime;
    }

    public void setHourRoomEndTime(String hourRoomEndTime) {
        this.hourRoomEndTime = hourRoomEndTime;
    }

    public String getHourRoomStayTime() {
        return hourRoomStayTime;
    }

    public void setHourRoomStayTime(String hourRoomStayTime) {
        this.hourRoomStayTime = hourRoomStayTime;
    }

    public List<SiteListBean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteListBean> siteList) {
        this.siteList = siteList;
    }

    public double getFinalScore() {
        return finalScore;
    }

    public void setFinalScore(double finalScore) {
        this.finalScore = finalScore;
    }

    public boolean isIfCreditHotel() {
        return ifCreditHotel;
    }

    public void setIfCreditHotel(boolean ifCreditHotel) {
        this.ifCreditHotel = ifCreditHotel;
    }

    public boolean isIfHotelDetail() {
        return ifHotelDetail;
    }

    public void setIfHotelDetail(boolean ifHotelDetail) {
        this.ifHotelDetail = ifHotelDetail;
    }

    public int getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(int lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getInputStr() {
        return inputStr;
    }

    public void setInputStr(String inputStr) {
        this.inputStr = inputStr;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
