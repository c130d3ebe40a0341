/* Stand-in for the Huawei Wallet pass service's AIDL interface (a service not installed on this phone, not
 * rebuilt): there is no service to bind, so asInterface gives nothing. */
package com.huawei.wallet.hmspass.service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IHwWalletHmsPassAidlInterface extends IInterface {
    WalletPassApiResponse addPass(String card) throws RemoteException;

    WalletPassApiResponse canAddPass(String uid, String cardId) throws RemoteException;

    void modifyNFCCard(String uid, String cardId, String isLut, String lutTime, String lutReason,
                       IpassModifyNFCCardImpl callback) throws RemoteException;

    WalletPassApiResponse requireAccessCardSec(String mode, String start, String end) throws RemoteException;

    WalletPassApiResponse requireAccessToken(String cardId) throws RemoteException;

    abstract class Stub {
        public static IHwWalletHmsPassAidlInterface asInterface(IBinder binder) {
            // Always null, whereas AIDL stubs give null only for null binders.
            return null;
        }
    }
}
