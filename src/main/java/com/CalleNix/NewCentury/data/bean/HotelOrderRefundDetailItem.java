package com.CalleNix.NewCentury.data.bean;

import java.io.Serializable;

/**
 * One step in a refund's progress.
 */
public class HotelOrderRefundDetailItem implements Serializable {
    private String refuseReason;
    private String state;
    /**
     * Both default to 0 when not set, so a caller relying on them must set them.
     */
    private float stateTextSize;
    private int color;
    /**
     * Any value stored here must itself be Serializable when this object is serialized, or writing
     * it throws NotSerializableException.
     */
    private CharSequence spannableString;
    private String content;
    private String time;

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public float getStateTextSize() {
        return stateTextSize;
    }

    public void setStateTextSize(float stateTextSize) {
        this.stateTextSize = stateTextSize;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public CharSequence getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(CharSequence spannableString) {
        this.spannableString = spannableString;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
