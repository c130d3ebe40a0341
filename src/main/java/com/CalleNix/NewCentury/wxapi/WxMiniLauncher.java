package com.CalleNix.NewCentury.wxapi;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * @Description: 打开微信小程序：originalId 为小程序原始 id，path 为页面路径。
 */
public class WxMiniLauncher {

    public static void launch(Context context, String originalId, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WECHAT_APP_ID_PLACEHOLDER");
        // Without WeChat installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        req.path = path;
        api.sendReq(req);
    }

    /** "原始id?页面路径" */
    public static void launchUrl(Context context, String url) {
        // Splits at the first '?'. "abc?pages/a?id=1" gives id "abc" and path "pages/a?id=1"; no
        // '?' gives an empty path. A null url throws.
        int q = url.indexOf('?');
        launch(context, q < 0 ? url : url.substring(0, q), q < 0 ? "" : url.substring(q + 1));
    }
}
