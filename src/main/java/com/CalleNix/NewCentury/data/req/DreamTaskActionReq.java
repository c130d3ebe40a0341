package com.CalleNix.NewCentury.data.req;

public class DreamTaskActionReq {

    private Integer activityId;
    /**
     * Because the field itself is named getTaskId, its accessors become getGetTaskId and
     * setGetTaskId. It is unrelated to the Integer taskId.
     */
    private String getTaskId;
    private Integer taskId;

    public Integer getActivityId() {
        return activityId;
    }

    public String getGetTaskId() {
        return getTaskId;
    }

    public Integer getTaskId() {
        return taskId;
    }

    public void setActivityId(Integer activityId) {
        this.activityId = activityId;
    }

    public void setGetTaskId(String getTaskId) {
        this.getTaskId = getTaskId;
    }

    public void setTaskId(Integer taskId) {
        this.taskId = taskId;
    }
}
