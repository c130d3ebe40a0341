/*
 * Holds one record with counts, reward time strings and a schedule string, together with the
 * DreamTaskBean it refers to through relevanceTask. Its accessors only store and return values.
 * Unlike the other beans here it is not Serializable, so passing it to ObjectOutputStream throws
 * NotSerializableException even though its nested task is serializable.
 */
package com.CalleNix.NewCentury.data.res;

@SuppressWarnings("ALL")
public class DreamTaskGotBean {

    private int id;
    private int activityId;
    /**
     * taskId is stored separately from relevanceTask, and nothing here checks that it equals
     * relevanceTask.getTaskId() or relevanceTask.getId().
     */
    private int taskId;
    /**
     * As with the counters in DreamTaskBean, needNum and doneNum are plain ints with no bound
     * between them, and both read 0 when unset.
     */
    private int needNum;
    private int doneNum;
    /**
     * Reward times are Strings while createDateTime and lastUpdateTime are longs, so the two kinds
     * cannot be compared without parsing.
     */
    private String rewardLastTime;
    private String rewardExpiredTime;
    private long createDateTime;
    /**
     * createUser and lastUpdateUser are Strings here, while DreamTaskBean and DreamRewardList
     * store fields of the same names as ints.
     */
    private String createUser;
    private long lastUpdateTime;
    private String lastUpdateUser;
    private int version;
    private int applyId;
    private String schedule;
    /**
     * This is null until setRelevanceTask is called. The setter keeps the passed reference, so the
     * object is shared with whoever supplied it.
     */
    private DreamTaskBean relevanceTask;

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

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public int getDoneNum() {
        return doneNum;
    }

    public void setDoneNum(int doneNum) {
        this.doneNum = doneNum;
    }

    public String getRewardLastTime() {
        return rewardLastTime;
    }

    public void setRewardLastTime(String rewardLastTime) {
        this.rewardLastTime = rewardLastTime;
    }

    public String getRewardExpiredTime() {
        return rewardExpiredTime;
    }

    public void setRewardExpiredTime(String rewardExpiredTime) {
        this.rewardExpiredTime = rewardExpiredTime;
    }

    public long getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(long createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    public void setLastUpdateUser(String lastUpdateUser) {
        this.lastUpdateUser = lastUpdateUser;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public DreamTaskBean getRelevanceTask() {
        return relevanceTask;
    }

    public void setRelevanceTask(DreamTaskBean relevanceTask) {
        this.relevanceTask = relevanceTask;
    }

}
