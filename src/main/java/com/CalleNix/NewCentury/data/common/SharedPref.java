/*
 * Declares string constants used as keys for entries such as token, login, pay-type, location and
 * history values. A renamed value no longer matches entries written under the old string.
 */
package com.CalleNix.NewCentury.data.common;

public interface SharedPref {
    String APP_VERSION = "appVersion";
    String POP_BEAN = "popBean";
    String IS_FIRST = "isFirst";
    String DEVICE_ID = "deviceId";
    String DEVICE_TOKEN = "deviceToken";
    String TOKEN = "token";
    String API_V = "apiv";
    String ANDROID_PAY = "androidPay";
    String USER_CENTER = "userCenter";
    String HTML5_LOGINED = "html5Logined";
    String LOGINED = "logined";
    String HUAWEI_PASS_CARDS = "huaweiPassCards";
    String HUAWEI_PASS_DIALOG = "huaweiPassDialog";
    String SE_TYPE = "seTye";
    String SE_NAME = "seName";
    String NEED_LOADING = "needLoading";
    /**
     * Same string as IntentKey.TRADE_NO, so the two constants are interchangeable as values.
     */
    String TRADE_NO = "tradeNo";

    String IS_AGREE = "isAgree";
    String IS_HTML5_PAY = "isHtml5Pay";
    String WX_PAY_TYPE = "wx_pay_type";
    String ALI_PAY_TYPE = "ali_pay_type";
    String UNION_PAY_TYPE = "union_pay_type";
    String MEMBER_INFO = "member_info";

    String LATITUDE = "latitude";
    String LONGITUDE = "longitude";
    String PIN_MALL_ORDER_ID = "pin_mall_order_id";

    String IF_REPORT_USERID = "if_report_userid";

    String LOCATION = "location";

    String CITY_HISTORY = "city_history";
    String KEYWORD_HISTORY = "keyword_history";

    /**
     * The only all-uppercase value here; keys are case-sensitive, so it must be used exactly as
     * written.
     */
    String AD_SHOW ="AD_SHOW";
    String AD_PIC_INDEX = "adPicIndex";

    String VOUCHER = "voucher";
}
