/*
 * Lists task-action states with display labels stored in nameStr; the constructor parameter is
 * called name but is read back only through getNameStr.
 */
package com.CalleNix.NewCentury.data.enums;

public enum DreamTaskStatusEnum {
    TO_GET_TASK("领取任务"),
    TO_DO_TASK("去做任务"),
    TO_RECEIVE_REWARD("领取奖品"),
    REWARD_ALREADY_RECEIVE("奖品已领取"),
    TASK_ALREADY_EXPIRED("任务已过期"),
    REWARD_ALREADY_EXPIRED("已过领取时效");

    private String nameStr;

    DreamTaskStatusEnum(String  name) {
        this.nameStr = name;
    }

    public String getNameStr() {
        return nameStr;
    }
}
