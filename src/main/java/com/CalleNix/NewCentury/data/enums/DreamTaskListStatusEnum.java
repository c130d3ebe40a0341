/*
 * Lists task states, each paired with a fixed display label read through getName; no setter
 * exists, so labels cannot change.
 */
package com.CalleNix.NewCentury.data.enums;

public enum DreamTaskListStatusEnum {
    TO_RECEIVE("待领取"),
    ON_GOING("进行中"),
    DONE("已完成"),
    EXPIRED("已过期"),
    DONE_UNRECEIVED("已完成,未领取奖励"),
    DONE_RECEIVED_FAIL("已完成,领取奖励失败"),
    DONE_ALREADY_RECEIVED("已完成,已领取奖励");

    private String name;

    DreamTaskListStatusEnum(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
