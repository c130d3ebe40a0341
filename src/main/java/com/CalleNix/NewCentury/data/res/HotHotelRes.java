/*
 * Pairs one theme activity record with a list of HotelListRes entries, both held as plain bean
 * fields behind getters and setters. The nested ThemeActivityInfoBean carries fields much like
 * HotChannelRes, but as primitives and without index or showImg. Neither outer field is
 * initialised, so both getters return null until the matching setter runs.
 */
package com.CalleNix.NewCentury.data.res;

import java.util.List;

public class HotHotelRes {

    private ThemeActivityInfoBean themeActivityInfo;
    /**
     * The getter hands back this very list reference, not a copy, so a change a caller makes to it
     * is seen by every other holder of this object.
     */
    private List<HotelListRes> hotelList;

    public ThemeActivityInfoBean getThemeActivityInfo() {
        return themeActivityInfo;
    }

    public List<HotelListRes> getHotelList() {
        return hotelList;
    }

    public void setThemeActivityInfo(ThemeActivityInfoBean themeActivityInfo) {
        this.themeActivityInfo = themeActivityInfo;
    }

    /**
     * Stores the passed list as is. Passing null clears it, and later changes to the caller's list
     * show through here.
     */
    public void setHotelList(List<HotelListRes> hotelList) {
        this.hotelList = hotelList;
    }

    /**
     * This is a static nested class, so it can be created without a HotHotelRes instance and holds
     * no link back to an outer object.
     */
    public static class ThemeActivityInfoBean {

        /**
         * All numeric fields here are primitives, so a value that was never set reads as 0 (or
         * 0L). HotChannelRes instead reports null for the same kind of field.
         */
        private int id;
        private int activityNo;
        private int arrangement;
        private String title;
        private String name;
        private String code;
        private String thumbnail;
        private String backgroundColor;
        private String digest;
        private String banner;
        private String shareTitle;
        /**
         * Timestamps are long here and Long in HotChannelRes. Copying from that class into this
         * one auto-unboxes and throws NullPointerException when the Long value is null.
         */
        private long createDateTime;
        private int createUser;
        private long lastUpdateTime;
        private int lastUpdateUser;
        private int version;
        /**
         * deleteFlag is kept exactly as given, and nothing in this class acts on it.
         */
        private int deleteFlag;
        /**
         * This is a single String, as in HotChannelRes, and nothing here splits it into entries.
         */
        private String hotelInfoList;

        public int getId() {
            return id;
        }

        public int getActivityNo() {
            return activityNo;
        }

        public int getArrangement() {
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

        public String getShareTitle() {
            return shareTitle;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public int getLastUpdateUser() {
            return lastUpdateUser;
        }

        public int getVersion() {
            return version;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public String getHotelInfoList() {
            return hotelInfoList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setActivityNo(int activityNo) {
            this.activityNo = activityNo;
        }

        public void setArrangement(int arrangement) {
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

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLastUpdateUser(int lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setHotelInfoList(String hotelInfoList) {
            this.hotelInfoList = hotelInfoList;
        }
    }
}
