/*
 * Models a task-activity home view: the current activity, whether the user has signed up, a list
 * of recommended tasks and the user's own task records. The outer class and its nested
 * ActivityBean both implement Serializable, so the object graph can go through java.io
 * serialization. fastjson's JSONField renames one key on ActivityBean; otherwise fields follow
 * bean property names. Getters return the stored references, so callers that modify a returned
 * list modify the one held here.
 */
package com.CalleNix.NewCentury.data.res;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also writes activity, recommendList and userTasks, so each object
 * reached through them must be Serializable, or writeObject throws NotSerializableException. With
 * no serialVersionUID declared, the JVM derives one from the class shape, so adding or removing
 * fields makes earlier serialized bytes unreadable.
 */
public class DreamHomeRes implements Serializable {

    /**
     * activity : {"id":0,"version":1,"name":"人间有爱","createDateTime":1515592000000,"createUser":1111,"lastUpdateTime":1515592000000,"lastUpdateUser":1111,"deleteFlag":0,"image":"","startDate":"2018-01-11","startTime":"09:00:00","endDate":"2018-02-11","endTime":"20:00:00","taskList":["123","345"],"activityRewardList":[{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""},{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""},{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""}],"ifNew":1,"rule":"","activityState":"未开始","maxTaskNum":1,"relevanceTaskList":["22"]}
     * isSignUp : true
     * recommendList : [{"id":0,"version":0,"name":"任务二","groupId":1111,"taskType":"BEDDREAMER","createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515574585000,"lastUpdateUser":1111,"deleteFlag":0,"rewardType":0,"rewardThreshold":0,"rewardData":"","progressNum":0,"taskProgressNum":2,"finishCount":0,"finishMax":0,"explainDetail":"","hand":"","super_mall_id_list":["22"],"super_mall_type_list":[2]}]
     * userTasks : [{"taskDetail":{"id":0,"version":0,"name":"任务一","groupId":1111,"taskType":"BEDDREAMER","createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515574585000,"lastUpdateUser":1111,"deleteFlag":0,"rewardType":0,"rewardThreshold":0,"rewardData":"","progressNum":0,"taskProgressNum":0,"finishCount":0,"finishMax":0,"explainDetail":"","hand":"","super_mall_id_list":["22","33"],"super_mall_type_list":[0,0]},"id":0,"version":0,"taskId":111,"hotelId":1101049903,"userCode":"1523608522","taskStatus":1,"achieveCount":1,"getReward":false,"lastUpdateTime":1515573450455,"taskResultList":[{"id":0,"version":0,"taskId":0,"tradeNo":"","distributionGroup":"","roomNo":"","signInTime":0,"signOutTime":0,"rewardType":"","createDateTime":0,"createUser":0,"lastUpdateTime":0,"lastUpdateUser":0,"remark":""}]},{"taskDetail":{"id":0,"version":0,"name":"任务二","groupId":1111,"taskType":"BEDDREAMER","createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515574585000,"lastUpdateUser":1111,"deleteFlag":0,"rewardType":0,"rewardThreshold":0,"rewardData":"","progressNum":0,"taskProgressNum":2,"finishCount":0,"finishMax":0,"explainDetail":"","hand":"","super_mall_id_list":["22"],"super_mall_type_list":[2]},"id":0,"version":0,"taskId":0,"hotelId":0,"userCode":"1523608522","taskStatus":1,"achieveCount":2,"getReward":false,"lastUpdateTime":1515573450455,"taskResultList":[{"id":0,"version":0,"taskId":0,"tradeNo":"1523608522","distributionGroup":"","roomNo":"","signInTime":0,"signOutTime":1515574602386,"rewardType":1,"createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515574602386,"lastUpdateUser":1111,"remark":""},{"id":1,"version":1,"taskId":1,"tradeNo":"1523608522","distributionGroup":"11","roomNo":"","signInTime":0,"signOutTime":1515591329785,"rewardType":1,"createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515591329785,"lastUpdateUser":1111,"remark":"备注"},{"id":1,"version":1,"taskId":1,"tradeNo":"1523608522","distributionGroup":"11","roomNo":"","signInTime":0,"signOutTime":1515591329785,"rewardType":1,"createDateTime":1515574585000,"createUser":1111,"lastUpdateTime":1515591329785,"lastUpdateUser":1111,"remark":""}]}]
     */

    private ActivityBean activity;
    /**
     * With the getter isIsSignUp and the setter setIsSignUp, the bean property is isSignUp, which
     * matches the payload key. An absent key reads false.
     */
    private boolean isSignUp;
    /**
     * Holds the recommended tasks; this is null, not an empty list, if the key is absent.
     */
    private List<DreamTaskBean> recommendList;
    /**
     * Per the sample, each entry pairs a task's detail with the user's progress and its result
     * records.
     */
    private List<DreamTaskGotBean> userTasks;

    public ActivityBean getActivity() {
        return activity;
    }

    /**
     * The doubled prefix comes from the field name. Renaming this method to isSignUp would change
     * the property to signUp, and it would no longer match the key.
     */
    public boolean isIsSignUp() {
        return isSignUp;
    }

    /**
     * Returns the stored list itself, so changes made through it show up here.
     */
    public List<DreamTaskBean> getRecommendList() {
        return recommendList;
    }

    public List<DreamTaskGotBean> getUserTasks() {
        return userTasks;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setIsSignUp(boolean isSignUp) {
        this.isSignUp = isSignUp;
    }

    /**
     * Keeps the given list reference rather than copying it.
     */
    public void setRecommendList(List<DreamTaskBean> recommendList) {
        this.recommendList = recommendList;
    }

    public void setUserTasks(List<DreamTaskGotBean> userTasks) {
        this.userTasks = userTasks;
    }

    /**
     * The class is static and Serializable, so it can be built without an outer instance and
     * serialized along with DreamHomeRes.
     */
    public static class ActivityBean implements Serializable{
        /**
         * id : 0
         * version : 1
         * name : 人间有爱
         * createDateTime : 1515592000000
         * createUser : 1111
         * lastUpdateTime : 1515592000000
         * lastUpdateUser : 1111
         * deleteFlag : 0
         * image :
         * startDate : 2018-01-11
         * startTime : 09:00:00
         * endDate : 2018-02-11
         * endTime : 20:00:00
         * taskList : ["123","345"]
         * activityRewardList : [{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""},{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""},{"id":0,"rewardType":0,"rewardThreshold":0,"rewardData":""}]
         * ifNew : 1
         * rule :
         * activityState : 未开始
         * maxTaskNum : 1
         * relevanceTaskList : ["22"]
         */
        private List<DreamRewardList> activityRewardList;
        /**
         * This is status text, such as the sample's not-started label; no state is derived from
         * the dates here.
         */
        private String activityState;
        /**
         * createDateTime and lastUpdateTime are longs because the sample's 13-digit millisecond
         * counts would overflow an int.
         */
        private long createDateTime;
        private int createUser;
        private int deleteFlag;
        /**
         * endDate and endTime are separate strings, as are startDate and startTime. A full end
         * instant needs both parts combined, for example a date part plus a time part of
         * "20:00:00".
         */
        private String endDate;
        private String endTime;
        private int id;
        /**
         * The sample gives an empty string here, which is distinct from null.
         */
        private String image;
        /**
         * The sample payload names this key ifNew, but the field is isNew; ifNew is read as an
         * alternate name.
         */
        @JSONField(alternateNames = "ifNew")
        private int isNew;
        private long lastUpdateTime;
        private int lastUpdateUser;
        /**
         * This is an int, so an absent key leaves 0.
         */
        private int maxTaskNum;
        private String name;
        /**
         * This is a String, though the sample value is a JSON array of IDs; the same holds for
         * taskList.
         */
        private String relevanceTaskList;
        /**
         * This is free text, empty in the sample.
         */
        private String rule;
        private String startDate;
        private String startTime;
        private String taskList;
        private int version;

        /**
         * Returns the stored reward list, or null if the payload had no activityRewardList.
         */
        public List<DreamRewardList> getActivityRewardList() {
            return activityRewardList;
        }

        public String getActivityState() {
            return activityState;
        }

        public long getCreateDateTime() {
            return createDateTime;
        }

        public int getCreateUser() {
            return createUser;
        }

        public int getDeleteFlag() {
            return deleteFlag;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        /**
         * Returns the value read from either isNew or ifNew; if neither key is present, it stays
         * 0.
         */
        public int getIsNew() {
            return isNew;
        }

        public long getLastUpdateTime() {
            return lastUpdateTime;
        }

        public int getLastUpdateUser() {
            return lastUpdateUser;
        }

        public int getMaxTaskNum() {
            return maxTaskNum;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the raw string as stored; nothing here splits it into IDs.
         */
        public String getRelevanceTaskList() {
            return relevanceTaskList;
        }

        public String getRule() {
            return rule;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTaskList() {
            return taskList;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Stores the reference, so later changes to the caller's list show up here.
         */
        public void setActivityRewardList(List<DreamRewardList> activityRewardList) {
            this.activityRewardList = activityRewardList;
        }

        public void setActivityState(String activityState) {
            this.activityState = activityState;
        }

        public void setCreateDateTime(long createDateTime) {
            this.createDateTime = createDateTime;
        }

        public void setCreateUser(int createUser) {
            this.createUser = createUser;
        }

        public void setDeleteFlag(int deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * This is the setter for the isNew property; the JSONField annotation sits on the field,
         * not on this method.
         */
        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public void setLastUpdateTime(long lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLastUpdateUser(int lastUpdateUser) {
            this.lastUpdateUser = lastUpdateUser;
        }

        public void setMaxTaskNum(int maxTaskNum) {
            this.maxTaskNum = maxTaskNum;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRelevanceTaskList(String relevanceTaskList) {
            this.relevanceTaskList = relevanceTaskList;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        /**
         * Takes the whole task list as one string.
         */
        public void setTaskList(String taskList) {
            this.taskList = taskList;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

}
