/*
 * Mutable request holder for a room list query, carrying a channel, arrival and departure values,
 * a cleaning-state value, a room type and a trade number. All six fields are strings with no
 * defaults, so each is null until set, and nothing is parsed or checked here.
 */
package com.CalleNix.NewCentury.data.req;

public class RoomListReq {

    //    酒店id
    private String channel;
    //    入住时间
    private String arr;
    //    离店时间
    private String dep;
    //    是否已清洁
    private String isClean;
    //    房间类型
    private String rmtype;
    //    交易编号
    private String tradeNo;

    public String getArr() {
        return arr;
    }

    public String getChannel() {
        return channel;
    }

    public String getDep() {
        return dep;
    }

    /**
     * Kept as a string rather than a boolean, so any value the caller sets is passed on as is.
     */
    public String getIsClean() {
        return isClean;
    }

    public String getRmtype() {
        return rmtype;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setArr(String arr) {
        this.arr = arr;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDep(String dep) {
        this.dep = dep;
    }

    public void setIsClean(String isClean) {
        this.isClean = isClean;
    }

    public void setRmtype(String rmtype) {
        this.rmtype = rmtype;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
