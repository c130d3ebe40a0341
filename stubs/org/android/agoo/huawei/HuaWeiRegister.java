/* Stand-in for UMeng push's Huawei channel (a vendor push service, not rebuilt): this phone has no HMS, so nothing registers. */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {
    public static void register(Application application) {}
}
