/* Stand-in for UMeng push's Oppo channel (a vendor push service, not rebuilt): this phone has no Oppo push, so nothing registers. */
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {}
}
