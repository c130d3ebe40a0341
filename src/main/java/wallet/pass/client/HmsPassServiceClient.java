/*
 * Talks to the wallet app's pass service over AIDL, binding on demand and blocking the calling
 * thread until the connection arrives. Each public call first checks that the wallet package is
 * installed and returns code "9" if not; it then binds and calls the remote method. Remote and
 * other failures are turned into responses with code "90099", and oversized passes into "90009".
 * The connection callbacks write the proxy and bound flag under a static LOCK and wake the waiter
 * in bindService. Because Android delivers those callbacks on the main thread, these calls must
 * run off the main thread or the wait never ends; disconnectService releases the binding.
 */
package wallet.pass.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;
import android.util.Base64;
import android.util.Log;

import com.huawei.wallet.hmspass.service.IHwWalletHmsPassAidlInterface;
import com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl;
import com.huawei.wallet.hmspass.service.WalletPassApiResponse;

public class HmsPassServiceClient {
    /**
     * Setting both the action and the package makes the intent explicit, so only the wallet app's
     * service can be bound.
     */
    private static final String AIDL_ACTION = "com.huawei.wallet.hmspass.action.CALL_AIDL_SERVICE";
    /**
     * Static, so one monitor is shared by every instance; it guards aidlService and bound and is
     * the object used for wait and notifyAll.
     */
    private static Object LOCK = new Object();
    private static final String TAG = "c.d.a.c";
    private static final String WALLET_PACKAGE = "com.huawei.wallet";
    private IHwWalletHmsPassAidlInterface aidlService;
    private boolean bound;
    private Context context;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        // Wraps the binder in the generated proxy and wakes any thread blocked in bindService.
        public void onServiceConnected(ComponentName componentName, IBinder binder) {
            Log.i(HmsPassServiceClient.TAG, "onServiceConnected");
            synchronized (HmsPassServiceClient.LOCK) {
                HmsPassServiceClient.this.aidlService = IHwWalletHmsPassAidlInterface.Stub.asInterface(binder);
                HmsPassServiceClient.this.bound = true;
                HmsPassServiceClient.LOCK.notifyAll();
            }
        }

        // Clears the proxy and wakes waiters; a thread in bindService then keeps looping until a
        // new connection sets the proxy again.
        public void onServiceDisconnected(ComponentName componentName) {
            Log.i(HmsPassServiceClient.TAG, "onServiceDisconnected");
            synchronized (HmsPassServiceClient.LOCK) {
                HmsPassServiceClient.this.aidlService = null;
                HmsPassServiceClient.this.bound = false;
                HmsPassServiceClient.LOCK.notifyAll();
            }
        }
    };

    public HmsPassServiceClient(Context context) {
        this.bound = false;
        // Keeping the application context means the binding is not tied to the lifetime of
        // whichever component created this client.
        this.context = context.getApplicationContext();
    }

    /**
     * Starts a bind only when no proxy exists, then waits for it. If bindService returns false it
     * returns at once with aidlService still null, so the caller's remote call throws
     * NullPointerException, which the generic catch turns into "90099".
     */
    private void bindService() {
        Log.i(TAG, "bindHmsPassService enter");
        synchronized (LOCK) {
            if (this.aidlService == null) {
                Log.i(TAG, "bindHmsPassService begin to bind HmsPass service");
                Intent intent = new Intent();
                intent.setAction(AIDL_ACTION);
                intent.setPackage(WALLET_PACKAGE);
                // BIND_AUTO_CREATE starts the wallet service if it is not already running.
                if (!this.context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                    Log.e(TAG, "bindHmsPassService bind failed");
                    return;
                }
            }
            // A loop rather than a single wait, because a disconnect also calls notifyAll; an
            // interrupt is only logged and the waiting goes on.
            while (this.aidlService == null) {
                try {
                    Log.i(TAG, "bindHmsPassService iHwWalletHmsPassAidlInterface is null, lock.wait()");
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Log.e(TAG, "bindHmsPassService InterruptedException");
                }
            }
        }
    }

    /**
     * Produces only code "9" with a message when the wallet is missing, or "0" otherwise; callers
     * go on only on "0".
     */
    private WalletPassApiResponse checkSdkStatus() {
        Log.i(TAG, "checkPassSdkBusinish enter");
        WalletPassApiResponse response = new WalletPassApiResponse();
        if (!WalletInstallChecker.isPackageInstalled(this.context, WALLET_PACKAGE)) {
            Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_HAD_NOT_INSTALL_WALLET_APK");
            response.setReturnCode("9");
            response.setReturnRes("Please install wallet app");
            return response;
        }
        response.setReturnCode("0");
        Log.i(TAG, "checkPassSdkBusinish setReturnCode RETURN_OK");
        return response;
    }

    public WalletPassApiResponse addPass(String card) {
        Log.i(TAG, "addPass enter");
        WalletPassApiResponse hmsSdkResponse = checkSdkStatus();
        if (!"0".equals(hmsSdkResponse.getReturnCode())) {
            Log.i(TAG, "addPass checkResponse.getReturnCode : " + hmsSdkResponse.getReturnCode());
            return hmsSdkResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
        try {
            // The limit is applied to decoded bytes: 200*1024 = 204800.
            // Input that is not valid Base64 throws and falls into the general Exception branch,
            // giving 90099.
            if(Base64.decode(card,Base64.DEFAULT).length > 200*1024){
            	walletPassApiResponse = new WalletPassApiResponse();
                walletPassApiResponse.setReturnCode("90009");
                walletPassApiResponse.setReturnRes("beyond the scope of pass");
                return walletPassApiResponse;
            }
        	
            walletPassApiResponse = this.aidlService.addPass(card);
        } catch (TransactionTooLargeException e) {
            Log.e(TAG, "addPass TransactionTooLargeException");// 超过传输限制，数据数据太大
            walletPassApiResponse = new WalletPassApiResponse();
            walletPassApiResponse.setReturnCode("90009");
            walletPassApiResponse.setReturnRes("beyond the scope of pass");
        } catch (RemoteException e) {
            Log.e(TAG, "addPass RemoteException");
            // The failed assignment left the pre-built response in place, so the error code is
            // written into that object.
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "addPass Exception");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to Exception");
        }
        // The remote call can return null, and then null is returned to the caller.
        if (walletPassApiResponse != null) {
            Log.i(TAG, "addPass code=" + walletPassApiResponse.getReturnCode());
        }
        return walletPassApiResponse;
    }

    public WalletPassApiResponse canAddPass(String uid, String cardId) {
        Log.i(TAG, "canAddPass enter");
        WalletPassApiResponse hmsSdkResponse = checkSdkStatus();
        if (!"0".equals(hmsSdkResponse.getReturnCode())) {
            Log.i(TAG, "canAddPass checkResponse.getReturnCode : " + hmsSdkResponse.getReturnCode());
            return hmsSdkResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
        try {
            walletPassApiResponse = this.aidlService.canAddPass(uid, cardId);
        } catch (RemoteException e) {
            Log.e(TAG, "canAddPass RemoteException");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to RemoteException");
        } catch (Exception e) {
            Log.e(TAG, "canAddPass Exception");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to Exception");
        }
        if (walletPassApiResponse != null) {
            Log.i(TAG, "canAddPass code=" + walletPassApiResponse.getReturnCode());
        }
        return walletPassApiResponse;
    }

    /**
     * Unbinds only after onServiceConnected has set bound; a bind that was started but never
     * connected is not unbound here.
     */
    public void disconnectService() {
        Log.i(TAG, "disconnectHmsPassService enter");
        if (this.bound) {
            Log.i(TAG, "disconnectHmsPassService isBindHmsPassService ");
            this.context.unbindService(this.serviceConnection);
            this.bound = false;
            this.aidlService = null;
        }
    }

    /**
     * Results come back only through the callback object. A missing wallet is reported there with
     * code "9", but remote and other exceptions are only logged, and in those cases the callback
     * is never invoked.
     */
    public void modifyNfcCard(String uid, String cardId, String isLut, String lutTime, String lutReason, IpassModifyNFCCardImpl ipassModifyNFCCardImpl) {
        Log.i(TAG, "requireAccessCardSec enter");
        WalletPassApiResponse checkResponse = checkSdkStatus();
        try {
            if (!"0".equals(checkResponse.getReturnCode())) {
                ipassModifyNFCCardImpl.modifyCallBack(checkResponse);
            } else {
                bindService();
                this.aidlService.modifyNFCCard(uid, cardId, isLut, lutTime, lutReason, ipassModifyNFCCardImpl);
            }
        } catch (RemoteException e) {
            Log.e(TAG, "modifyNFCCard RemoteException");
        } catch (Exception e2) {
            Log.e(TAG, "modifyNFCCard Exception");
        }
    }

    /**
     * Follows the same check, bind and call sequence as addPass, without the size limit.
     */
    public WalletPassApiResponse requireCardAccess(String mode, String start, String end) {
        Log.i(TAG, "requireAccessCardSec enter");
        WalletPassApiResponse hmsSdkResponse = checkSdkStatus();
        if (!"0".equals(hmsSdkResponse.getReturnCode())) {
            return hmsSdkResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
        try {
            walletPassApiResponse = this.aidlService.requireAccessCardSec(mode, start, end);
        } catch (RemoteException e) {
            Log.e(TAG, "requireAccessCardSec RemoteException");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to RemoteException");
        } catch (Exception e2) {
            Log.e(TAG, "requireAccessCardSec Exception");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to Exception");
        }
        if (walletPassApiResponse != null) {
            Log.i(TAG, "requireAccessCardSec code=" + walletPassApiResponse.getReturnCode());
        }
        return walletPassApiResponse;
    }

    public WalletPassApiResponse requireAccessToken(String cardId) {
        Log.i(TAG, "requireAccessToken enter");
        WalletPassApiResponse hmsSdkResponse = checkSdkStatus();
        if (!"0".equals(hmsSdkResponse.getReturnCode())) {
            return hmsSdkResponse;
        }
        bindService();
        WalletPassApiResponse walletPassApiResponse = new WalletPassApiResponse();
        try {
            // Remote failures become "90099" in the pre-built response, as in the other methods.
            walletPassApiResponse = this.aidlService.requireAccessToken(cardId);
        } catch (RemoteException e) {
            Log.e(TAG, "requireAccessToken RemoteException");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to RemoteException");
        } catch (Exception e2) {
            Log.e(TAG, "requireAccessToken Exception");
            walletPassApiResponse.setReturnCode("90099");
            walletPassApiResponse.setReturnRes("unknow error to Exception");
        }
        if (walletPassApiResponse != null) {
            Log.i(TAG, "addPass code=" + walletPassApiResponse.getReturnCode());
        }
        return walletPassApiResponse;
    }
}
