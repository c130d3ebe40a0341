package com.CalleNix.NewCentury.wxapi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

/**
 * @Description: 打开支付宝小程序。
 */
public class AliMiniLauncher {

    public static void launch(Context context, String appId, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("alipays://platformapi/startapp?appId=" + appId + "&page=" + Uri.encode(url)));
        // If no app handles the scheme, a toast is shown instead of startActivity throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.showShort("未安装支付宝");
            return;
        }
        context.startActivity(intent);
    }
}
