/*
 * Holds a level string, a points multiplier and a list of RightsDataBean entries, each with plain
 * getters and setters and no logic. Entries are returned as stored, with no filtering, sorting or
 * deduplication. Unlike SaleMarketRes and SignInRes, it doesn't implement Serializable, so writing
 * it with ObjectOutputStream throws NotSerializableException.
 */
package com.CalleNix.NewCentury.data.res;

import java.util.List;

public class UserRightRes {

    private String level;
    /**
     * A primitive double, so it reads 0.0 when never set.
     */
    private double pointMultiple;
    /**
     * Null until set; the getter hands out the same list object, so changes through it affect this
     * instance.
     */
    private List<RightsDataBean> rightsData;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public double getPointMultiple() {
        return pointMultiple;
    }

    public void setPointMultiple(double pointMultiple) {
        this.pointMultiple = pointMultiple;
    }

    public List<RightsDataBean> getRightsData() {
        return rightsData;
    }

    public void setRightsData(List<RightsDataBean> rightsData) {
        this.rightsData = rightsData;
    }

    /**
     * Static nested, so entries can be built without an enclosing UserRightRes; all its fields are
     * independent and unchecked.
     */
    public static class RightsDataBean {

        private String code;
        private String thumbnail;
        private String huaweiPayInfoImage;
        /**
         * Both are single Strings rather than lists, so any splitting into separate values happens
         * in the caller.
         */
        private String levels;
        private String associatedGoodsCode;
        /**
         * A primitive boolean read through isIfCancelAfterVerification, so it returns false when
         * never set.
         */
        private boolean ifCancelAfterVerification;
        private String levelIds;
        /**
         * An int that reads 0 when unset; nothing here drops entries based on it, so the list
         * keeps every entry it was given.
         */
        private int deleteFlag;
        private String rightsImage;
        private int id;
        private String name;
        /**
         * Kept as a String with no parsing, so its format is not checked.
         */
        private String createDateTime;
        private String description;
        /**
         * Stored as given; rightsData is not sorted by this value anywhere in this class.
         */
        private int orderById;
        private String rightsInfoImage;
        private String shortName;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getHuaweiPayInfoImage() {
            return huaweiPayInfoImage;
        }

        public void setHuaweiPayInfoImage(String huaweiPayInfoImage) {
            this.huaweiPayInfoImage = huaweiPayInfoImage;
        }

        public String getLevels() {
            return levels;
        }

        public void setLevels(String levels) {
            this.levels = levels;
        }

        public String getAssociatedGoodsCode() {
            return associatedGoodsCode;
        }

        public void setAssociatedGoodsCode(String associatedGoodsCode) {
            this.associatedGoodsCode = associatedGoodsCode;
        }

        public boolean isIfCancelAfterVerification() {
            return ifCancelAfterVerification;
        }

        public void setIfCancelAfterVerification(boolean ifCancelAfterVerification) {
            this.ifCancelAfterVerification = ifCancelAfterVerification;
        }

        public String getLevelIds() {
            return levelIds;
        }

        public void setLevelIds(String levelIds) {
            this.levelIds = levelIds;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getRightsImage() {
            return rightsImage;
        }

        public void setRightsImage(String rightsImage) {
            this.rightsImage = rightsImage;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateDateTime() {
            return createDateTime;
        }

        public void setCreateDateTime(String createDateTime) {
            this.createDateTime = createDateTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getOrderById() {
            return orderById;
        }

        public void setOrderById(int orderById) {
            this.orderById = orderById;
        }

        public String getRightsInfoImage() {
            return rightsInfoImage;
        }

        public void setRightsInfoImage(String rightsInfoImage) {
            this.rightsInfoImage = rightsInfoImage;
        }

        public String getShortName() {
            return shortName;
        }

        public void setShortName(String shortName) {
            this.shortName = shortName;
        }
    }
}
