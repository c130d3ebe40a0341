/* Stand-in for the ICBC e-pay SDK (payment service, not rebuilt): the ICBC app is not on this phone, so a
 * payment request is sent nowhere and the order stays unpaid. */
package com.icbc.paysdk;

import android.app.Activity;

import com.icbc.paysdk.model.PayReq;

public class ICBCAPI {
    private static final ICBCAPI INSTANCE = new ICBCAPI();

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public boolean sendReq(Activity activity, PayReq req) {
        return false;
    }
}
