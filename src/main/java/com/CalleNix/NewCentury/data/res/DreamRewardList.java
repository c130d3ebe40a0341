/*
 * Holds one reward record as a mutable Serializable bean. Its getters and setters only store and
 * return values, with no checks and no derived state. Objects are filled field by field after
 * construction, so any field never set keeps the Java default of 0, false or null. Nothing in the
 * class ties fields to each other, so the coupon fields, points and messageCode can each be set
 * regardless of rewardType.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class DreamRewardList implements Serializable {

    private int id;
    private int activityId;
    private String memberLevel;
    /**
     * monthNum is a String, not an int like points and completeNum. Code that compares or adds it
     * must parse it first, and an unset value is null rather than 0.
     */
    private String monthNum;
    private int points;
    /**
     * This is a primitive int, so a record whose source never set it reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int completeNum;
    private String rewardType;
    private String couponType;
    private String couponNumber;
    private String couponName;
    private boolean shortMessageFs;
    private String messageCode;
    /**
     * Creation and update times are longs while the creating and updating users are ints. This
     * class sets no unit for the times.
     */
    private long createDateTime;
    private int createUser;
    private long lastUpdateTime;
    private int lastUpdateUser;
    private int version;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public void setMemberLevel(String memberLevel) {
        this.memberLevel = memberLevel;
    }

    public String getMonthNum() {
        return monthNum;
    }

    public void setMonthNum(String monthNum) {
        this.monthNum = monthNum;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int completeNum) {
        this.completeNum = completeNum;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public boolean isShortMessageFs() {
        return shortMessageFs;
    }

    public void setShortMessageFs(boolean shortMessageFs) {
        this.shortMessageFs = shortMessageFs;
    }

    public String getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(String messageCode) {
        this.messageCode = messageCode;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public int getCreateUser() {
        return createUser;
    }

    public void setCreateUser(int createUser) {
        this.createUser = createUser;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public int getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(int lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
