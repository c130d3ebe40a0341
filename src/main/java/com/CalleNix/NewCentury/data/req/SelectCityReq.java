/*
 * Mutable request holder for a city lookup by name, optionally paired with a voucher number; both
 * fields are null until set.
 */
package com.CalleNix.NewCentury.data.req;

public class SelectCityReq {
    //    城市名称
    private String name;

    //    代金券/督导券 券号
    private String voucherNum;

    public String getName() {
        return name;
    }

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
