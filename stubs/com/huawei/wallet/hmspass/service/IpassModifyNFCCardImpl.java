/* Stand-in for the Huawei Wallet NFC-card callback (a service not installed on this phone, not rebuilt). */
package com.huawei.wallet.hmspass.service;

public interface IpassModifyNFCCardImpl {
    void modifyCallBack(WalletPassApiResponse response);
}
