/*
 * Mutable request holder carrying only a voucher number for a detail lookup.
 */
package com.CalleNix.NewCentury.data.req;

public class VoucherDetailReq {

    private String voucherNum;

    public String getVoucherNum() {
        return voucherNum;
    }

    public void setVoucherNum(String voucherNum) {
        this.voucherNum = voucherNum;
    }
}
