/* Stand-in for the Alipay sign-in SDK (sign-in service, not rebuilt): authorisation answers cancelled (6001) unless a
 * test's own call to answerAuthorised(code) makes it answer authorised (9000) with that auth code. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    static String authCode;

    public AuthTask(Activity activity) {
    }

    /** For tests only: null answers cancelled again. */
    public static void answerAuthorised(String code) {
        authCode = code;
    }

    /**
     * Ignores authInfo, though Alipay's SDK authorises with it.
     */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", authCode != null ? "9000" : "6001");
        result.put("result", authCode != null ? "success=true&result_code=200&auth_code=" + authCode : "");
        result.put("memo", authCode != null ? "" : "用户取消");
        return result;
    }
}
