/*
 * Holds the app credential constants and a process-wide api version built from a random numeric
 * code. initApiVersion clears the code, appends ten values from RandomUtils.randomInt(0,9) and
 * copies the result into apiVersion. setApiVersion overwrites that value directly.
 */
package com.CalleNix.NewCentury.util;

public class AppConfig {
    public static final String appKey = "YOUR_APP_KEY";
    public static final String appId = "YOUR_APP_ID";
    private static String randomCode = "";
    private static String apiVersion = "";

    public static String getRandomCode() {
        return randomCode;
    }

    /**
     * Appends to the current code rather than replacing it, so a second call without
     * setRandomCode("") makes the code twice as long.
     */
    public static void generateRandomCode(){
        for(int i=0;i<10;i++){
            randomCode += RandomUtils.randomInt(0,9);
        }
    }

    public static void setRandomCode(String randomCode){
        AppConfig.randomCode = randomCode;
    }

    public static String getAppKey() {
        return "YOUR_APP_KEY";
    }

    public static String getAppId() {
        return "YOUR_APP_ID";
    }

    public static String getAppSecret() {
        return "YOUR_APP_SECRET";
    }

    /**
     * Reads VERSION_NAME from the AppConfig in the root package; the full name keeps it apart from
     * this class of the same simple name.
     */
    public static String getVersion() {
        return com.CalleNix.NewCentury.AppConfig.VERSION_NAME;
    }

    /** A new install gets a fresh random code as its api version. */
    public static void initApiVersion() {
        setRandomCode("");
        generateRandomCode();
        apiVersion = randomCode;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    public static void setApiVersion(String apiVersion) {
        AppConfig.apiVersion = apiVersion;
    }

    /**
     * Returns the same value as getApiVersion.
     */
    public static String getVersionSuffix() {
        return apiVersion;
    }
}
