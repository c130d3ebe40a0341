/* Stand-in for the ACCS push channel client (service, not rebuilt): init only keeps the configuration. */
package com.taobao.accs;

import android.content.Context;

public class ACCSClient {
    static AccsClientConfig config;

    public static void init(Context context, AccsClientConfig accsConfig) {
        config = accsConfig;
    }
}
