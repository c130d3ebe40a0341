package cn.zenbedex.captchalib;

/**
 * Options the app sets for a captcha verifier. The field names are the ones BaseCaptchaVerifier reads:
 * deviceId and fallbackEndpoint are the required partner code and app name, reportPath the timeout,
 * mode the language, endpoint tap-to-close, scriptName the debug log and maxWait the silent mode.
 */
public class CaptchaConfig {
    /**
     * Package-private, so only classes in this package read these fields.
     */
    String deviceId;
    String fallbackEndpoint;
    /**
     * A timeout that is never set stays 0.
     */
    int reportPath;
    String token;
    int mode;
    boolean endpoint;
    boolean scriptName;
    boolean maxWait;

    public static class Builder {
        private final CaptchaConfig config = new CaptchaConfig();

        public Builder appName(String appName) {
            config.fallbackEndpoint = appName;
            return this;
        }

        public Builder partnerCode(String partnerCode) {
            config.deviceId = partnerCode;
            return this;
        }

        public Builder tapToClose(boolean tapToClose) {
            config.endpoint = tapToClose;
            return this;
        }

        public Builder openLog(boolean openLog) {
            config.scriptName = openLog;
            return this;
        }

        public Builder timeOut(int timeOut) {
            config.reportPath = timeOut;
            return this;
        }

        public Builder setLanguage(int language) {
            config.mode = language;
            return this;
        }

        /**
         * Returns the same object every time, so later builder calls still change a config already
         * built. token and maxWait have no setter here.
         */
        public CaptchaConfig build() {
            return config;
        }
    }
}
