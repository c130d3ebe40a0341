package com.CalleNix.NewCentury.data.req;

public class AssignRoomReq {

    /**
     * Old and new values are stored independently, so equal or missing values are not rejected
     * here.
     */
    private String newRmnos;
    private String oldRmnos;
    private String tradeNo;

    public String getNewRmnos() {
        return newRmnos;
    }

    public String getOldRmnos() {
        return oldRmnos;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setNewRmnos(String newRmnos) {
        this.newRmnos = newRmnos;
    }

    public void setOldRmnos(String oldRmnos) {
        this.oldRmnos = oldRmnos;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
