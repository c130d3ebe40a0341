package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * One member card. selected is local selection state that starts false.
 */
public class MemberCard implements Serializable {
    private String cardNo;
    private String cardLevelName;
    /**
     * Stored as text and not parsed here, so date comparisons need parsing first.
     */
    private String expiryDate;
    private boolean selected;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardLevelName() {
        return cardLevelName;
    }

    public void setCardLevelName(String cardLevelName) {
        this.cardLevelName = cardLevelName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
