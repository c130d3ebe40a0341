/* Stand-in for the UnionPay payment SDK (payment service, not rebuilt): this phone has neither the UnionPay
 * plug-in nor SE pay, so a payment answers PLUGIN_NOT_FOUND (unpaid) and the SE query answers onError. */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }

    public static int startSEPay(Context context, String spId, String sysProvider, String orderInfo, String mode, String seType) {
        return PLUGIN_NOT_FOUND;
    }

    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError(null, null, "02", "no SE pay on this phone");
    }
}
