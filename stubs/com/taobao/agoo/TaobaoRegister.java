/* Stand-in for the agoo push registration of UMeng push (service, not rebuilt): it keeps the ACCS tag. */
package com.taobao.agoo;

import android.content.Context;

public class TaobaoRegister {
    static String tag;

    public static void setAccsConfigTag(Context context, String configTag) {
        tag = configTag;
    }
}
