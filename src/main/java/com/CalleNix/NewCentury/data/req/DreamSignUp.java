package com.CalleNix.NewCentury.data.req;

public class DreamSignUp {

    /**
     * Both fields start as null. Nothing in this class sets a default channel.
     */
    private String cardNo;
    private String channel;

    public String getCardNo() {
        return cardNo;
    }

    public String getChannel() {
        return channel;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
