/*
 * Describes one recommended hotel brand as returned by the server: display text, image paths,
 * visibility flags, audit fields and linked hotel codes. Every field uses a boxed or reference
 * type, so a key absent from the payload leaves null rather than a primitive default. Getters and
 * setters pass values through as they are; splitting, formatting and path resolution are left to
 * callers.
 */
package com.CalleNix.NewCentury.data.res;

public class BrandRecommedRes {
    /**
     * id : 1
     * code : MaiLiJing|100002
     * supplierId : 1
     * name : 美丽井
     * description : <p>美丽井（MAIER）立足高端文化客群，以现代艺术及量身定制的文化IP及非遗文化为主题，不同时代的韵味一脉相传，为精致理想生活提供多样化的文化体验服务，每家门店皆可定制主题文化，打造成为民众文化消费市场的桥梁，用情用心服务每位来宾，开启现世旅程的诗和远方，精致生活由此开始。</p>
     * brandRelation : JiuTian|JiaYe|BoKai
     * hotelBrandEnum : 60
     * dreamerCode : null
     * mobileInfo :
     * watchword :
     * joiningPolicy : <p>投资期望<br />1. 可用房源需市中心、繁华商圈及地铁沿线核心位置<br />2. 可提供同时拥有使用权和经营权的整栋独立楼宇<br />3. 可接受长期租约的可用房源<br />合作方式<br />1. 联营托管形式<br />2. 委托管理形式<br />3. 整栋转让或租赁形式<br />注：以上为基本合作投资期望 ，不接受室内黏性广告<br />加盟联系</p>
     * phoneImage : /hotel/image/other/mailijing/002.jpg
     * pcImage : /hotel/image/other/mailijing/111.jpg
     * ifShow : true
     * mobileIfShow : false
     * breviaryImage : /hotel/image/other/mailijing/111.jpg
     * recommendImage : /hotel/image/other/mailijing/333.jpg
     * version : 2
     * createDateTime : 2016-05-14 10:20:10
     * createUser : 3
     * lastUpdateTime : 1463971866041
     * lastUpdateUser : 3
     * deleteFlag : 0
     * orderById : 0
     * pcBanner : NULL
     * isRecommend : 1
     * hotelCode : 3432|3431||3428|3423|09000400000100
     */

    private Integer id;
    /**
     * In the sample this value joins two parts with a pipe. It is stored as one string and never
     * split here.
     */
    private String code;
    private Integer supplierId;
    private String name;
    /**
     * In the sample this holds HTML markup, so showing it as plain text would display the tags.
     */
    private String description;
    /**
     * In the sample this is a pipe-separated list of related brand codes, kept as a single string.
     */
    private String brandRelation;
    /**
     * This is a String even though the sample value is numeric, so comparisons must use the text
     * form, for example "60" rather than 60.
     */
    private String hotelBrandEnum;
    private String dreamerCode;
    private String mobileInfo;
    private String watchword;
    /**
     * Like description, the sample value carries HTML, with br tags as line breaks.
     */
    private String joiningPolicy;
    /**
     * Image paths in the sample begin with a slash and are relative; nothing here adds a host.
     */
    private String phoneImage;
    private String pcImage;
    /**
     * This is a boxed Boolean and is null when the key is absent, so unboxing it in a condition
     * would throw NullPointerException. Boolean.TRUE.equals treats null as false.
     */
    private Boolean ifShow;
    private Boolean mobileIfShow;
    private String breviaryImage;
    private String recommendImage;
    private Integer version;
    /**
     * This is a text timestamp, while lastUpdateTime is a Long numeric value in the sample, so the
     * two audit times arrive in different forms.
     */
    private String createDateTime;
    /**
     * createUser is a String while lastUpdateUser is an Integer, so the two user IDs arrive in
     * different types.
     */
    private String createUser;
    /**
     * A Long holds 13-digit millisecond counts like the sample's, which would overflow an int.
     */
    private Long lastUpdateTime;
    private Integer lastUpdateUser;
    private Integer deleteFlag;
    private Integer orderById;
    private String pcBanner;
    /**
     * This is an Integer flag (1 in the sample), not a Boolean like ifShow, so callers compare
     * numbers.
     */
    private Integer isRecommend;
    /**
     * This is a pipe-separated list of hotel codes, and the sample contains an empty segment
     * between two pipes. split takes a regex, so the pipe must be escaped:
     * "3432|3431||3428".split("\\|") gives four entries, and the third is empty.
     */
    private String hotelCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBrandRelation() {
        return brandRelation;
    }

    public void setBrandRelation(String brandRelation) {
        this.brandRelation = brandRelation;
    }

    public String getHotelBrandEnum() {
        return hotelBrandEnum;
    }

    public void setHotelBrandEnum(String hotelBrandEnum) {
        this.hotelBrandEnum = hotelBrandEnum;
    }

    public String getDreamerCode() {
        return dreamerCode;
    }

    public void setDreamerCode(String dreamerCode) {
        this.dreamerCode = dreamerCode;
    }

    public String getMobileInfo() {
        return mobileInfo;
    }

    public void setMobileInfo(String mobileInfo) {
        this.mobileInfo = mobileInfo;
    }

    public String getWatchword() {
        return watchword;
    }

    public void setWatchword(String watchword) {
        this.watchword = watchword;
    }

    public String getJoiningPolicy() {
        return joiningPolicy;
    }

    public void setJoiningPolicy(String joiningPolicy) {
        this.joiningPolicy = joiningPolicy;
    }

    public String getPhoneImage() {
        return phoneImage;
    }

    public void setPhoneImage(String phoneImage) {
        this.phoneImage = phoneImage;
    }

    public String getPcImage() {
        return pcImage;
    }

    public void setPcImage(String pcImage) {
        this.pcImage = pcImage;
    }

    /**
     * Returns the boxed value directly, so the result may be null.
     */
    public Boolean isIfShow() {
        return ifShow;
    }

    public void setIfShow(Boolean ifShow) {
        this.ifShow = ifShow;
    }

    public Boolean isMobileIfShow() {
        return mobileIfShow;
    }

    public void setMobileIfShow(Boolean mobileIfShow) {
        this.mobileIfShow = mobileIfShow;
    }

    public String getBreviaryImage() {
        return breviaryImage;
    }

    public void setBreviaryImage(String breviaryImage) {
        this.breviaryImage = breviaryImage;
    }

    public String getRecommendImage() {
        return recommendImage;
    }

    public void setRecommendImage(String recommendImage) {
        this.recommendImage = recommendImage;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Integer getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(Integer lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public Integer getOrderById() {
        return orderById;
    }

    public void setOrderById(Integer orderById) {
        this.orderById = orderById;
    }

    public String getPcBanner() {
        return pcBanner;
    }

    public void setPcBanner(String pcBanner) {
        this.pcBanner = pcBanner;
    }

    public Integer getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(Integer isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getHotelCode() {
        return hotelCode;
    }

    public void setHotelCode(String hotelCode) {
        this.hotelCode = hotelCode;
    }
}
