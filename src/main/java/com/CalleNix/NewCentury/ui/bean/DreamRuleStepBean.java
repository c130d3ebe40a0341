/*
 * Describes one step of a rule: how many completions it needs, the reward type and the reward
 * content. All three are kept as text.
 */
package com.CalleNix.NewCentury.ui.bean;

public class DreamRuleStepBean {

    /**
     * Stored as a String with no parsing or checks. Callers show or convert it as given.
     */
    private String completeNum;
    private String rewardType;

    public String getCompleteNum() {
        return completeNum;
    }

    public String getRewardContent() {
        return rewardContent;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setCompleteNum(String completeNum) {
        this.completeNum = completeNum;
    }

    public void setRewardContent(String rewardContent) {
        this.rewardContent = rewardContent;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    private String rewardContent;

    /**
     * Leaves all three fields null until the setters are called.
     */
    public DreamRuleStepBean() {
    }

    public DreamRuleStepBean(String completeNum, String rewardType, String rewardContent) {
        this.completeNum = completeNum;
        this.rewardType = rewardType;
        this.rewardContent = rewardContent;
    }
}
