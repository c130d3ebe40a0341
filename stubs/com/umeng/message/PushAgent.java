/* Stand-in for UMeng push (service, not rebuilt): no push server is reachable from here, so register
 * answers onFailure. */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) instance = new PushAgent();
        return instance;
    }

    public void onAppStart() {}

    /**
     * Answers before register returns, unlike UMeng push, which answers only after contacting its
     * server.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", "no push service");
    }
}
