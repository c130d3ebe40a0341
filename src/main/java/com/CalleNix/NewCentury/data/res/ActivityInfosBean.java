/*
 * Holds one activity record read from a response payload. It is a plain mutable bean: each setter
 * stores its argument in a private field, and the matching getter returns that value unchanged,
 * with no validation and no derived values.
 */
package com.CalleNix.NewCentury.data.res;

public class ActivityInfosBean {
    /**
     * 'activityId': 活动ID,
     * 'activityNum': 活动编号,
     * 'description': 描述,
     * 'frontTag': 字段标识位:S 特殊搜索价;T  特殊日期有房;R  优惠房报名中;
     * 'hotelId': 酒店Code
     * 'marketingType': 新增类型
     * 'name': 描述,
     * 'ruleDescription': 规则描述,
     * 'shortDescription': 短描述,
     */

    private int activityId;
    /**
     * This is a primitive int, so when the payload omits activityNum it reads 0, which cannot be
     * told apart from a real 0; activityId behaves the same way.
     */
    private int activityNum;
    private String description;
    /**
     * The tag is kept as raw text. Nothing here checks it against the single-letter flags listed
     * above, so callers comparing it may still meet other values or null.
     */
    private String frontTag;
    /**
     * Although the key list calls this a hotel code, it is an int, so only numeric codes fit, and
     * a missing key leaves 0.
     */
    private int hotelId;
    private String marketingType;
    private String name;
    private String ruleDescription;
    private String shortDescription;

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrontTag(String frontTag) {
        this.frontTag = frontTag;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public int getActivityId() {
        return activityId;
    }

    public int getActivityNum() {
        return activityNum;
    }

    public String getDescription() {
        return description;
    }

    public String getFrontTag() {
        return frontTag;
    }

    public int getHotelId() {
        return hotelId;
    }

    public String getMarketingType() {
        return marketingType;
    }

    public String getName() {
        return name;
    }

    public String getRuleDescription() {
        return ruleDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }
}
