/* Stand-in for UMeng push's Xiaomi channel (a vendor push service, not rebuilt): this phone has no MiPush, so nothing registers. */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {}
}
