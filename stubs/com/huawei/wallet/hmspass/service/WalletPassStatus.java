/* Stand-in for the Huawei Wallet pass status record (a service not installed on this phone, not rebuilt). */
package com.huawei.wallet.hmspass.service;

public class WalletPassStatus {
    private String passId;

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }
}
