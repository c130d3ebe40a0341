/*
 * Holds a member's profile together with flags about it: a Person record, a completion value kept
 * as text, and boolean switches saying whether the profile is complete, whether email, mobile or
 * the record as a whole may be edited, and whether birthday, ID number, name and sex have already
 * been set. It has no logic of its own, and each accessor reads or writes exactly one field.
 */
package com.CalleNix.NewCentury.data.bean;

/**
 * 个人信息
 */
public class PersonInfo {
    private Person memberInfo;//用户的基本信息
    private String completion;//完成率
    /**
     * A primitive boolean, so it reads false until set; every flag below behaves the same way.
     */
    private boolean dataComplete;//1表示已完善,0表示未完善
    /**
     * The accessor pair isEmailModify/setEmailModify describes a bean property named emailModify,
     * while the field keeps the is prefix; the other is-prefixed flags follow the same pattern, so
     * field names and property names differ.
     */
    private boolean isEmailModify;//能否修改邮箱
    private boolean isMobileModify;//能否修改手机
    private boolean isModify;//能否修改此人信息
    private boolean isHasUpdateBrithday;//不否设置过生日
    private boolean isHasUpdateIdNum;//是否设置过证件号
    private boolean isHasUpdateName;//是否设置过姓名
    private boolean isHasUpdateSex;//是否设置过性别

    public String getCompletion() {
        return completion;
    }

    public Person getMemberInfo() {
        return memberInfo;
    }

    public boolean isDataComplete() {
        return dataComplete;
    }

    public boolean isEmailModify() {
        return isEmailModify;
    }

    public boolean isHasUpdateBrithday() {
        return isHasUpdateBrithday;
    }

    public boolean isHasUpdateIdNum() {
        return isHasUpdateIdNum;
    }

    public boolean isHasUpdateName() {
        return isHasUpdateName;
    }

    public boolean isHasUpdateSex() {
        return isHasUpdateSex;
    }

    public boolean isMobileModify() {
        return isMobileModify;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    public void setDataComplete(boolean dataComplete) {
        this.dataComplete = dataComplete;
    }

    public void setEmailModify(boolean emailModify) {
        isEmailModify = emailModify;
    }

    public void setHasUpdateBrithday(boolean hasUpdateBrithday) {
        isHasUpdateBrithday = hasUpdateBrithday;
    }

    public void setHasUpdateIdNum(boolean hasUpdateIdNum) {
        isHasUpdateIdNum = hasUpdateIdNum;
    }

    public void setHasUpdateName(boolean hasUpdateName) {
        isHasUpdateName = hasUpdateName;
    }

    public void setHasUpdateSex(boolean hasUpdateSex) {
        isHasUpdateSex = hasUpdateSex;
    }

    public void setMemberInfo(Person memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setMobileModify(boolean mobileModify) {
        isMobileModify = mobileModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }
}
