/* Stand-in for the ACCS channel configuration of UMeng push (service, not rebuilt): it keeps what it is given. */
package com.taobao.accs;

public class AccsClientConfig {
    String appKey, appSecret, tag;

    public static class Builder {
        final AccsClientConfig config = new AccsClientConfig();

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            config.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            return config;
        }
    }
}
