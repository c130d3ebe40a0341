/*
 * Declares app-wide constants as implicitly public static final interface fields: request header
 * values, channel and source tags, file-provider settings, push-service keys, history limits and a
 * storage path.
 */
package com.CalleNix.NewCentury.data.common;

import android.os.Environment;

public interface AppConst {
    String _Authorization = "Authorization";
    String PrefixAuthorization = "Bearer ";

    String CHANNEL = "GW";

    String SOURCE_TYPE = "ANDROID";

    String FILE_AUTHORITY = "com.CalleNix.NewCentury.fileprovider";
    String INTENT_TYPE_OPEN_APK = "application/vnd.android.package-archive";


    //积分兑换对应会员码
    String JF_RATE_CODE = "CHG2";

    Integer MAX_CITY_HISTORY_STORAGE = 8;

    Integer MAX_KEYWORD_HISTORY_STORAGE = 10;

    Integer SHOW_DELAY_TIME = 5000;

    String XIAOMI_ID = "YOUR_XIAOMI_APP_ID";
    String XIAOMI_KEY = "YOUR_XIAOMI_APP_KEY";
    String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    String UM_APP_KEY = "YOUR_UMENG_APP_KEY";
    String UM_PUSH_SECRET = "YOUR_UMENG_PUSH_SECRET";
    String UM_CHANNEL = "umeng";
    String MESSAGE_CONTENT_TYPE_EMAIL = "EMAIL_EDIT_EMAIL";
    String MESSAGE_CONTENT_TYPE_PHONE = "SMS_1";
    /**
     * Computed once, when the interface is first initialized, and ends in a slash so file names
     * can be appended directly.
     */
    String RES_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + "/shands/";
}
