/*
 * Turns a click on an ad or promotion image into navigation. WXMINI and ALIMINI types start a
 * mini-program directly. Every other type goes through buildIntent, which maps the redirect URL to
 * an in-app screen or a web page. resolveIntent only returns that Intent, while navigate also
 * starts it, either plainly or for a result.
 */
package com.CalleNix.NewCentury.util2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.CalleNix.NewCentury.data.bean.ImgDataInfo;
import com.CalleNix.NewCentury.data.enums.ContentAdvertisingEnum;
import com.CalleNix.NewCentury.ui.activity.CouponActivity;
import com.CalleNix.NewCentury.ui.activity.HotelDetailActivity;
import com.CalleNix.NewCentury.ui.activity.HotelOrderCommitDetailActivity;
import com.CalleNix.NewCentury.ui.activity.Html5Activity;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.ui.intent.HomeSearchParam;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.UrlParamParser;
import com.CalleNix.NewCentury.wxapi.AliMiniLauncher;
import com.CalleNix.NewCentury.wxapi.WxMiniLauncher;
import com.tencent.bugly.crashreport.BuglyLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告/推广图点击跳转统一路由
 * <p>
 * - 小程序类型( WXMINI / ALIMINI) 用各自的 launcher 跳原生小程序，拿不到 Intent
 * - 普通类型递给 buildIntent，由调用方决定 startActivity / startActivityForResult
 */
public class AdRouter {

    /**
     * Compared against the raw string from getContentAdvertisingEnum; a null type matches neither
     * constant and falls through to buildIntent.
     */
    private static final String WX_MINI_TYPE = "WXMINI";
    private static final String ALI_MINI_TYPE = "ALIMINI";

    /**
     * 取广告对应的 Intent（不启动）
     *
     * @return Intent；小程序 action 返回 null 且已拉起小程序（调用方无需 startActivity）
     */
    public static Intent resolveIntent(Context context, ImgDataInfo entity, String pageType) {
        String type = entity.getContentAdvertisingEnum();
        if (WX_MINI_TYPE.equals(type)) {
            WxMiniLauncher.launch(context, entity.getOriginalId(), entity.getRedirectUrl());
            return null;
        }
        if (ALI_MINI_TYPE.equals(type)) {
            AliMiniLauncher.launch(context, entity.getAppId(), entity.getRedirectUrl());
            return null;
        }
        // A null return here can also mean that buildIntent failed or lacked a required parameter,
        // not only that a mini-program was started.
        return buildIntent(context, entity, pageType);
    }

    /**
     * 广告跳转统一入口：根据类型分发到小程序或普通 Intent。
     * - WX/ALI 小程序：直接拉起，不需要 startActivity
     * - 其他类型：通过 buildIntent 得到 Intent，然后按 requestCode 选 startActivity / startActivityForResult
     *
     * @param context     页面 Activity
     * @param entity      广告/推广图点击对象
     * @param pageType    GrowingIO 页面埋点名
     * @param requestCode 需要接收回传时传非 null 且非 -1；传 null 或 -1 用普通 startActivity
     */
    public static void navigate(Context context, ImgDataInfo entity, String pageType, Integer requestCode) {
        String type = entity.getContentAdvertisingEnum();
        if (WX_MINI_TYPE.equals(type)) {
            // 微信小程序广告
            WxMiniLauncher.launch(context, entity.getOriginalId(), entity.getRedirectUrl());
            return;
        }

        if (ALI_MINI_TYPE.equals(type)) {
            // 支付宝小程序广告
            AliMiniLauncher.launch(context, entity.getAppId(), entity.getRedirectUrl());
            return;
        }

        Intent intent = buildIntent(context, entity, pageType);
        // buildIntent returns null when parsing fails or a detail page lacks its id, so nothing is
        // started.
        if (intent == null) return;

        // Example: requestCode 100 means a result is expected; null or -1 means a plain start.
        if (requestCode != null && -1 != requestCode) {
            // When a request code is given but the context is not a FragmentActivity, nothing is
            // started at all.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                if (activity != null) {
                    activity.startActivityForResult(intent, requestCode);
                }
            }
        } else {
            context.startActivity(intent);
        }
    }


    /**
     * 构建intent
     **/
    public static Intent buildIntent(Context context, ImgDataInfo imgDataInfo, String pageType) {
        // Stays null if an exception is caught or if a matched case lacks its required query
        // parameter.
        Intent intent = null;
        try {
            String redirectUrl = imgDataInfo.getRedirectUrl();
            Map<String, String> params = new HashMap<>();

            // Reached only through a direct buildIntent call, because resolveIntent and navigate
            // handle WXMINI earlier. Here only the redirect URL is passed to launchUrl.
            if (null != imgDataInfo.getContentAdvertisingEnum() && imgDataInfo.getContentAdvertisingEnum().equals(ContentAdvertisingEnum.WXMINI.toString())) {
                WxMiniLauncher.launchUrl(context, redirectUrl);
                return null;
            } else if (null != imgDataInfo.getContentAdvertisingEnum() && imgDataInfo.getContentAdvertisingEnum().equals(ContentAdvertisingEnum.PG.toString())) {
                // PG ads are wrapped into an https middle page that carries the original redirect
                // as a query value, so the http check below sends them to Html5Activity.
                redirectUrl = "https://m.portal.example/mall/middlePage?token=${token}&redirectUrl=" + redirectUrl;
            }

            // Any URL that contains "http:" or "https:" anywhere opens as a web page, marked as
            // not requiring login.
            if (redirectUrl.contains("http:") || redirectUrl.contains("https:")) {
                intent = new Intent(context, Html5Activity.class);
                intent.putExtra("needNotLogin", true);
                intent.putExtra("url", redirectUrl);
                return intent;
            }
            String key;
            if (redirectUrl.contains("?")) {
                // 取最后一段路径作为页面 key
                key = redirectUrl.substring(redirectUrl.lastIndexOf("/") + 1, redirectUrl.lastIndexOf("?"));
                String childStr = redirectUrl.substring(redirectUrl.lastIndexOf("?") + 1);
                params = UrlParamParser.parseQuery(childStr);
            } else {
                key = redirectUrl.substring(redirectUrl.lastIndexOf("/") + 1);
            }

            switch (key) {
                case "searchhome":
                    //搜索页
                    intent = new Intent(context, MainActivity.class);
                    break;
                case "hoteldetail":
                case "hotelDetail": {
                    //详情页
                    if (params.containsKey("hotelId")) {
                        // Records the entrance page before the detail screen opens.
                        GrowingIoEventTracker.setHotelEntranceByPage(pageType);
                        intent = new Intent(context, HotelDetailActivity.class);
                        HomeSearchParam bean = new HomeSearchParam();
                        bean.setHotelId(Integer.parseInt(params.get("hotelId")));
                        intent.putExtra("home_search", bean);
                    }
                    break;
                }
                case "orderdetail": {
                    //订单详情页
                    if (params.containsKey("tradeNo")) {
                        intent = new Intent(context, HotelOrderCommitDetailActivity.class);
                        intent.putExtra("tradeNo", params.get("tradeNo").toString());
                    }
                    break;
                }
                case "order":
                    //订单列表
                    intent = new Intent(context, MainActivity.class);
                    // Opens MainActivity on tab index 2.
                    intent.putExtra("tab_index", 2);
                    break;
                case "coupons":
                    //优惠券列表
                    intent = new Intent(context, CouponActivity.class);
                    break;
                // Unknown keys fall back to opening the whole redirect URL in Html5Activity.
                default:
                    intent = new Intent(context, Html5Activity.class);
                    intent.putExtra("needNotLogin", true);
                    intent.putExtra("url", redirectUrl);
                    break;
            }
        } catch (Exception e) {
            // Errors are only logged, and the method returns whatever intent had been built so
            // far, usually null.
            BuglyLog.e("ImgDataInfoHelper", e.getMessage());
        }
        return intent;
    }


}
