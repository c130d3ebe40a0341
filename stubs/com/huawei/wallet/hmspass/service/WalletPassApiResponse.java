/* Stand-in for the Huawei Wallet service's reply (a service not installed on this phone, not rebuilt). */
package com.huawei.wallet.hmspass.service;

import java.util.List;

public class WalletPassApiResponse {
    private String returnCode;
    private String returnRes;
    private List<WalletPassStatus> passStatusList;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnRes() {
        return returnRes;
    }

    public void setReturnRes(String returnRes) {
        this.returnRes = returnRes;
    }

    public List<WalletPassStatus> getPassStatusList() {
        return passStatusList;
    }

    @Override
    public String toString() {
        return "WalletPassApiResponse{returnCode=" + returnCode + ", returnRes=" + returnRes + "}";
    }
}
