/* Stand-in for the UnionPay payment SDK (payment service, not rebuilt): this phone has no SE pay, so the
 * query answers onError. */
package com.unionpay;

import android.content.Context;

public class UPPayAssistEx {
    public static void getSEPayInfo(Context context, UPQuerySEPayInfoCallback callback) {
        callback.onError(null, null, "02", "no SE pay on this phone");
    }
}
