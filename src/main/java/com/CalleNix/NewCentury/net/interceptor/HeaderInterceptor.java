/*
 * Adds signing and client headers to each request passing through the OkHttp chain, then forwards
 * it. The constructor receives the body string that goes into the signature and the Content-Type
 * value to send.
 */
package com.CalleNix.NewCentury.net.interceptor;

import com.CalleNix.NewCentury.App;
import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.util.AppConfig;
import com.CalleNix.NewCentury.util.AppInfo;
import com.CalleNix.NewCentury.util.Md5Util;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//HeaderInterceptor是用来设置头部与传递参数的类
public class HeaderInterceptor implements Interceptor {
    // Post的参数
    private String postData;
    private String mediaType;

    public HeaderInterceptor(String postData, String mediaType) {//post的参数，mediaType为Content-Type
        this.postData = postData;
        this.mediaType = mediaType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request preRequest = chain.request();
        Request.Builder newRequestBuilder = preRequest.newBuilder();

        //设置头
        long timestamp = System.currentTimeMillis();
        // The token is the MD5 hex of the fixed key strings, the post data and the timestamp,
        // joined with "&". The same timestamp is sent in its own header, so the signature changes
        // with every request time.
        String token1 = "YOUR_APP_SECRET" + "&YOUR_APP_KEY&" + postData + "&" + timestamp;
        String token = Md5Util.md5Hex(token1);
        // Dots are dropped from the version name and the build suffix is appended, so 1.2.3
        // becomes 123- followed by the suffix.
        String versionName = AppInfo.getVersionName(App.appContext).replace(".", "") + "-" + AppConfig.getVersionSuffix();
        // Both branches send the same five headers. A non-empty CommonData.Authorization adds a
        // Bearer Authorization header on top.
        if(CommonData.Authorization.isEmpty() ){
            newRequestBuilder.addHeader("shands", "2.0");
            newRequestBuilder.addHeader("appkey", "YOUR_APP_KEY");
            newRequestBuilder.addHeader("timestamp", String.valueOf(timestamp));
            newRequestBuilder.addHeader("token", token);
            newRequestBuilder.addHeader("v", versionName);

        }else {
            newRequestBuilder.addHeader("shands", "2.0");
            newRequestBuilder.addHeader("appkey", "YOUR_APP_KEY");
            newRequestBuilder.addHeader("timestamp", String.valueOf(timestamp));
            newRequestBuilder.addHeader("token", token);
            newRequestBuilder.addHeader("v", versionName);
            newRequestBuilder.addHeader("Authorization","Bearer "+CommonData.Authorization);
        }


        //设置参数
        newRequestBuilder.header("Content-Type",mediaType);//设置参数的格式
        // header replaces any Content-Type already present, while the original method and body are
        // carried over unchanged.
        newRequestBuilder.method(preRequest.method(), preRequest.body());

        return chain.proceed(newRequestBuilder.build());
    }
}
