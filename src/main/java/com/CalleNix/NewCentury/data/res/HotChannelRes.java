/*
 * Carries one channel record as a serializable mutable bean whose twenty fields each have a plain
 * getter and setter with no logic between them. Every numeric field uses a wrapper type (Integer
 * or Long), so any of them can be null when a value was never set. Callers that unbox such a value
 * into int or long get a NullPointerException in that case.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

/**
 * It implements Serializable without declaring a serialVersionUID, so Java derives one from the
 * class structure. Adding, removing or retyping a field changes that value, and streams written
 * before the change no longer read back.
 */
public class HotChannelRes implements Serializable {

    /**
     * Using wrappers instead of int keeps null distinct from 0, so keep that when adding fields.
     * ThemeActivityInfoBean in HotHotelRes holds a similar set of fields as primitives instead.
     */
    private Integer id;
    private Integer index;
    private Integer activityNo;
    private Integer arrangement;
    private String title;
    private String name;
    private String code;
    private String thumbnail;
    private String backgroundColor;
    private String digest;
    private String banner;
    private String showImg;
    private String shareTitle;
    /**
     * Both timestamps are Long, and the code attaches no unit or epoch to them; it only stores and
     * returns the value.
     */
    private Long createDateTime;
    private Integer createUser;
    private Long lastUpdateTime;
    private Integer lastUpdateUser;
    private Integer version;
    /**
     * This is stored as a plain Integer. Nothing in this class filters on it or interprets it, so
     * the getters return a record with any flag value unchanged.
     */
    private Integer deleteFlag;
    /**
     * It is kept as a single String rather than a list, so any structure inside it must be parsed
     * by the caller.
     */
    private String hotelInfoList;

    public Integer getId() {
        return id;
    }

    public Integer getIndex() {
        return index;
    }

    public Integer getActivityNo() {
        return activityNo;
    }

    public Integer getArrangement() {
        return arrangement;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDigest() {
        return digest;
    }

    public String getBanner() {
        return banner;
    }

    public String getShowImg() {
        return showImg;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public Long getCreateDateTime() {
        return createDateTime;
    }

    public Integer getCreateUser() {
        return createUser;
    }

    public Long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Integer getLastUpdateUser() {
        return lastUpdateUser;
    }

    public Integer getVersion() {
        return version;
    }

    public Integer getDeleteFlag() {
        return deleteFlag;
    }

    public String getHotelInfoList() {
        return hotelInfoList;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setActivityNo(Integer activityNo) {
        this.activityNo = activityNo;
    }

    public void setArrangement(Integer arrangement) {
        this.arrangement = arrangement;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setShowImg(String showImg) {
        this.showImg = showImg;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setCreateDateTime(Long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setCreateUser(Integer createUser) {
        this.createUser = createUser;
    }

    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLastUpdateUser(Integer lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public void setDeleteFlag(Integer deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setHotelInfoList(String hotelInfoList) {
        this.hotelInfoList = hotelInfoList;
    }
}
