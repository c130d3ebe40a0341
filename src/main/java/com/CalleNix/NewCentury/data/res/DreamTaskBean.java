/*
 * Carries one task definition as a mutable Serializable bean, with a nested RecommendTaskBean for
 * a recommendation attached to it. Every field is read and written only through its plain getter
 * and setter, which pass the value in or out with no checks, conversion or link between fields.
 * Flags and counters use primitives, so unset ones read as false or 0. The wrappers brandsChange,
 * consumeMoney and rechargeMoney stay null until set. The nested bean is held by reference and
 * serialized along with its owner.
 */
package com.CalleNix.NewCentury.data.res;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class DreamTaskBean implements Serializable {

    private int activityId;
    private String applyBrand;
    private String applyChannel;
    private String applyHotel;
    private String applyHotelType;
    private String applyLevel;
    private String applyPrice;
    private String applyTime;
    /**
     * This is a Boolean wrapper rather than a boolean, so it can be null. Unboxing the result of
     * getBrandsChange into a boolean throws NullPointerException when the value was never set.
     */
    private Boolean brandsChange;
    private String buttonType;
    private String checkInType;
    /**
     * This is an Integer, unlike the int counters in this class, so a missing amount is null and
     * can be told apart from 0. Auto-unboxing a null result throws NullPointerException.
     */
    private Integer consumeMoney;
    /**
     * consumeNum and consumeTime are Strings even where they hold numbers, so callers must parse
     * them. A null or non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    private String consumeNum;
    private String consumeTime;
    private String couponName;
    private String couponNumber;
    private String couponType;
    /**
     * This is held as a long, while taskEndTime, applyTime and consumeTime are Strings. Comparing
     * a creation time against those needs the string side parsed first.
     */
    private long createDateTime;
    private int createUser;
    /**
     * Plain int with no named values in this class; an unset flag reads as 0.
     */
    private int deleteFlag;
    private boolean divisionBrandFs;
    private boolean divisionHotelFs;
    /**
     * doneNum and needNum are independent ints. Nothing here keeps doneNum at or below needNum or
     * computes progress from them. A caller dividing doneNum by needNum gets integer division: 3 /
     * 4 yields 0, and 3 / 0 throws ArithmeticException.
     */
    private int doneNum;
    private String evenLive;
    private boolean evenLiveFs;
    /**
     * evenLive (text), evenLiveFs (flag) and evenLiveNum (count) are three separate fields that
     * the setters never reconcile.
     */
    private int evenLiveNum;
    /**
     * This String field's name starts with get, so its bean accessors are getGetTaskId and
     * setGetTaskId. As far as this class goes, it is unrelated to the int taskId field.
     */
    private String getTaskId;
    private int id;
    /**
     * Boolean property whose accessor is isIfAlerts, following the is-prefix convention for
     * primitive booleans.
     */
    private boolean ifAlerts;
    private String introduce;
    /**
     * Despite its name this is an int, not a boolean, so its accessor is getIsRecommend and it can
     * hold any int value.
     */
    private int isRecommend;
    private long lastUpdateTime;
    private int lastUpdateUser;
    /**
     * lowestPoints is text while points is an int, so comparing the two needs lowestPoints parsed
     * first.
     */
    private String lowestPoints;
    private int makeOffline;
    private String memberLevel;
    private String monthNum;
    /**
     * This is a single String rather than a collection, and this class does not split or interpret
     * it.
     */
    private String mutexTaskList;
    private String name;
    private int needNum;
    private int orderNo;
    /**
     * payType and paymentType are distinct fields with no code linking them, so setting one leaves
     * the other unchanged.
     */
    private String payType;
    private String paymentType;
    private int points;
    private String rechargeChannel;
    /**
     * Integer wrapper like consumeMoney, so null means never set and must be checked before
     * unboxing.
     */
    private Integer rechargeMoney;
    private String rechargeType;
    private String rechargeWays;
    /**
     * This reference to the nested bean is null until setRecommendTask is called. The setter
     * stores the caller's object without copying it, so later changes made through that reference
     * show up here.
     */
    private RecommendTaskBean recommendTask;
    private String repeatType;
    private String rewardType;
    private int roomNights;
    /**
     * shoppingMoney and shoppingNum are Strings, unlike the Integer consumeMoney and
     * rechargeMoney, so arithmetic on them needs parsing.
     */
    private String shoppingMoney;
    private String shoppingNum;
    private String smsCode;
    private String taskEndTime;
    /**
     * The int taskId sits alongside the int id and the String getTaskId. This class keeps all
     * three apart and never copies one into another.
     */
    private int taskId;
    private String taskRule;
    private String taskState;
    private String type;
    private String typeByTitle;
    /**
     * Plain int that the setters never increment; it changes only when setVersion is called.
     */
    private int version;
    private String weekendType;
    private String weekType;

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getApplyBrand() {
        return applyBrand;
    }

    public void setApplyBrand(String applyBrand) {
        this.applyBrand = applyBrand;
    }

    public String getApplyChannel() {
        return applyChannel;
    }

    public void setApplyChannel(String applyChannel) {
        this.applyChannel = applyChannel;
    }

    public String getApplyHotel() {
        return applyHotel;
    }

    public void setApplyHotel(String applyHotel) {
        this.applyHotel = applyHotel;
    }

    public String getApplyHotelType() {
        return applyHotelType;
    }

    public void setApplyHotelType(String applyHotelType) {
        this.applyHotelType = applyHotelType;
    }

    public String getApplyLevel() {
        return applyLevel;
    }

    public void setApplyLevel(String applyLevel) {
        this.applyLevel = applyLevel;
    }

    public String getApplyPrice() {
        return applyPrice;
    }

    public void setApplyPrice(String applyPrice) {
        this.applyPrice = applyPrice;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * May return null; the Boolean wrapper lets callers tell an unset value from false.
     */
    public Boolean getBrandsChange() {
        return brandsChange;
    }

    public void setBrandsChange(Boolean brandsChange) {
        this.brandsChange = brandsChange;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public String getCheckInType() {
        return checkInType;
    }

    public void setCheckInType(String checkInType) {
        this.checkInType = checkInType;
    }

    public Integer getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(Integer consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public String getConsumeNum() {
        return consumeNum;
    }

    public void setConsumeNum(String consumeNum) {
        this.consumeNum = consumeNum;
    }

    public String getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(String consumeTime) {
        this.consumeTime = consumeTime;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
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

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isDivisionBrandFs() {
        return divisionBrandFs;
    }

    public void setDivisionBrandFs(boolean divisionBrandFs) {
        this.divisionBrandFs = divisionBrandFs;
    }

    public boolean isDivisionHotelFs() {
        return divisionHotelFs;
    }

    public void setDivisionHotelFs(boolean divisionHotelFs) {
        this.divisionHotelFs = divisionHotelFs;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public String getEvenLive() {
        return evenLive;
    }

    public void setEvenLive(String evenLive) {
        this.evenLive = evenLive;
    }

    public boolean isEvenLiveFs() {
        return evenLiveFs;
    }

    public void setEvenLiveFs(boolean evenLiveFs) {
        this.evenLiveFs = evenLiveFs;
    }

    public int getEvenLiveNum() {
        return evenLiveNum;
    }

    public void setEvenLiveNum(int evenLiveNum) {
        this.evenLiveNum = evenLiveNum;
    }

    public String getGetTaskId() {
        return getTaskId;
    }

    public void setGetTaskId(String getTaskId) {
        this.getTaskId = getTaskId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIfAlerts() {
        return ifAlerts;
    }

    public void setIfAlerts(boolean ifAlerts) {
        this.ifAlerts = ifAlerts;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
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

    public String getLowestPoints() {
        return lowestPoints;
    }

    public void setLowestPoints(String lowestPoints) {
        this.lowestPoints = lowestPoints;
    }

    public int getMakeOffline() {
        return makeOffline;
    }

    public void setMakeOffline(int makeOffline) {
        this.makeOffline = makeOffline;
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

    public String getMutexTaskList() {
        return mutexTaskList;
    }

    public void setMutexTaskList(String mutexTaskList) {
        this.mutexTaskList = mutexTaskList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getRechargeChannel() {
        return rechargeChannel;
    }

    public void setRechargeChannel(String rechargeChannel) {
        this.rechargeChannel = rechargeChannel;
    }

    public Integer getRechargeMoney() {
        return rechargeMoney;
    }

    public void setRechargeMoney(Integer rechargeMoney) {
        this.rechargeMoney = rechargeMoney;
    }

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    public String getRechargeWays() {
        return rechargeWays;
    }

    public void setRechargeWays(String rechargeWays) {
        this.rechargeWays = rechargeWays;
    }

    /**
     * Returns the stored reference itself, so changing the returned object changes this task's
     * nested bean.
     */
    public RecommendTaskBean getRecommendTask() {
        return recommendTask;
    }

    public void setRecommendTask(RecommendTaskBean recommendTask) {
        this.recommendTask = recommendTask;
    }

    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public int getRoomNights() {
        return roomNights;
    }

    public void setRoomNights(int roomNights) {
        this.roomNights = roomNights;
    }

    public String getShoppingMoney() {
        return shoppingMoney;
    }

    public void setShoppingMoney(String shoppingMoney) {
        this.shoppingMoney = shoppingMoney;
    }

    public String getShoppingNum() {
        return shoppingNum;
    }

    public void setShoppingNum(String shoppingNum) {
        this.shoppingNum = shoppingNum;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getTaskRule() {
        return taskRule;
    }

    public void setTaskRule(String taskRule) {
        this.taskRule = taskRule;
    }

    public String getTaskState() {
        return taskState;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeByTitle() {
        return typeByTitle;
    }

    public void setTypeByTitle(String typeByTitle) {
        this.typeByTitle = typeByTitle;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getWeekendType() {
        return weekendType;
    }

    public void setWeekendType(String weekendType) {
        this.weekendType = weekendType;
    }

    public String getWeekType() {
        return weekType;
    }

    public void setWeekType(String weekType) {
        this.weekType = weekType;
    }

    /**
     * Static nested bean, so it can be created without an enclosing DreamTaskBean instance. It
     * must stay Serializable, because the outer class serializes its recommendTask field. A
     * non-serializable value there would make writing the outer object throw
     * NotSerializableException. Its fields are all primitives or Strings, each with a plain
     * accessor pair.
     */
    public static class RecommendTaskBean implements Serializable {

        /**
         * This id is separate from the taskId below. Nothing here requires taskId to match the
         * outer bean's taskId or id.
         */
        private int id;
        private String title;
        private int taskId;
        /**
         * image is stored as a plain String; this class neither checks nor loads it.
         */
        private String image;
        private int orderNo;
        private String userType;
        /**
         * Times are longs and users are ints here, the same types the outer bean uses for its own
         * creation and update fields.
         */
        private long createDateTime;
        private int createUser;
        private long lastUpdateTime;
        private int lastUpdateUser;
        /**
         * No serialVersionUID is declared here either, so this bean's computed value shifts
         * whenever its fields change, independently of the outer class.
         */
        private int version;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(int orderNo) {
            this.orderNo = orderNo;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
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
}
