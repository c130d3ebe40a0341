package com.CalleNix.NewCentury.data.req;

public class DreamTaskDetailReq {

    private Integer activityId;
    private Integer taskId;
    /**
     * It is initialised to an empty string, so getGetTaskId returns non-null until a caller
     * explicitly sets null.
     */
    private String getTaskId = "";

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
