/*
 * Holds a list of recommended activities, each a RecommendActivitiesBean of ids, image strings and
 * text with plain getters and setters. Both classes implement Serializable, so an instance can
 * pass through Java object serialization as long as the list object stored in it is serializable
 * too.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, the JVM derives one from the class shape, so adding or
 * removing fields makes earlier serialized forms unreadable.
 */
public class SaleMarketRes implements Serializable {

    /**
     * Stored and returned by reference; to serialize, the List implementation must itself be
     * Serializable, as ArrayList is.
     */
    private List<RecommendActivitiesBean> recommendActivities;

    public List<RecommendActivitiesBean> getRecommendActivities() {
        return recommendActivities;
    }

    public void setRecommendActivities(List<RecommendActivitiesBean> recommendActivities) {
        this.recommendActivities = recommendActivities;
    }

    /**
     * Static nested and Serializable, so elements serialize without pulling in an enclosing
     * SaleMarketRes.
     */
    public static class RecommendActivitiesBean implements Serializable{

        /**
         * Primitive int, so it reads 0 when never set.
         */
        private int activityId;
        private String activityImage;
        private String homeImage;
        private String frontTag;
        private String subhead;


        private String ruleDescription;
        private String marketingType;
        private String homeMainImage;
        /**
         * Starts null, unlike the checked field of RoomTypeRes, which starts false, so unboxing it
         * needs a null check.
         */
        private Boolean checked;

        public int getActivityId() {
            return activityId;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public String getActivityImage() {
            return activityImage;
        }

        public void setActivityImage(String activityImage) {
            this.activityImage = activityImage;
        }

        public String getHomeImage() {
            return homeImage;
        }

        public void setHomeImage(String homeImage) {
            this.homeImage = homeImage;
        }

        public String getFrontTag() {
            return frontTag;
        }

        public void setFrontTag(String frontTag) {
            this.frontTag = frontTag;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public String getRuleDescription() {
            return ruleDescription;
        }

        public void setRuleDescription(String ruleDescription) {
            this.ruleDescription = ruleDescription;
        }

        public String getHomeMainImage() {
            return homeMainImage;
        }

        public void setHomeMainImage(String homeMainImage) {
            this.homeMainImage = homeMainImage;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }
    }
}
