/*
 * Fixed build constants for a release build: application id, version code and name, channel, brand
 * name and the host URLs the app calls. Other code reads these static fields directly.
 */
package com.CalleNix.NewCentury;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.CalleNix.NewCentury";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 64;
  public static final String VERSION_NAME = "7.9.1";
  public static final String BUILD_CHANNEL = "";
  public static final String WEB_HOST = "https://m.brand.example";
  public static final String HTTP_HOST = "http://app.brand.example";
  /**
   * Ends with a question mark, so callers append query parameters directly to it.
   */
  public static final String FREE_REDIRECT_URL = "https://api-center.brand.example/gw-freemarket/api/free/redirectUrl?";
  public static final String SHARE_URL = "";
  public static final String PASS_CARD_SCHEME = "hwpass.brand.members.pass.card";
  public static final String MALL_URL = "https://m.brand.example/mall";
  public static final String STORE_URL = "http://store.brand.example";
  public static final String API_BASE_URL = "https://api-center.brand.example";
  public static final String CHANNEL = "";
  public static final String BRAND_NAME = "brandname";
  public static final Integer BUILD_STATUS = 1;
  public static final boolean DEBUG = false;
}
