/*
 * Sends OkHttp requests with callbacks and hands the raw response text to an Android Handler,
 * either as a Message whose bundle holds it under "ret" with the caller's what code, or as an
 * empty message -1 on failure. parseResponse then reads that bundle on the handler side. route and
 * forceLogout are static and are also used by ApiClient. POST requests carry a timestamp, an MD5
 * signature of the body, the app version and, when logged in, a bearer Authorization header.
 */
package com.CalleNix.NewCentury.util2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.CalleNix.NewCentury.net.common.CommonData;
import com.CalleNix.NewCentury.net.interceptor.LoggingInterceptor;
import com.CalleNix.NewCentury.ui.activity.MainActivity;
import com.CalleNix.NewCentury.util.AppConfig;
import com.CalleNix.NewCentury.util.AppInfo;
import com.CalleNix.NewCentury.util.GrowingIoEventTracker;
import com.CalleNix.NewCentury.util.Md5Util;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpHelper {

    private static final String TAG = "HttpHelper";
    public Context context;
    public static final MediaType JSON_MEDIA_TYPE = MediaType
            .parse("application/json; charset=utf-8");

    public HttpHelper(Context context) {
        this.context = context;

    }

    /**
     * Expects "ret" to hold a JSON object with "code" and "msg"; anything else makes the parsing
     * or the casts throw.
     */
    public static JsonObject parseResponse(Bundle bundle,
                                           Context context) {
        String msg = bundle.getString("ret");
        JsonParser parser = new JsonParser();
        JsonObject jsonObject = (JsonObject) parser.parse(msg);

        int code =  jsonObject.get("code").getAsInt();
        String msg_ = jsonObject.get("msg").getAsString();

        // Only code 200 returns the object. The logout codes and all other codes return null,
        // after either a forced logout or a toast of the server message.
        if (code == 200) {
            return jsonObject;
        }
         else if (code == 991
                 || code == 992
                 || code == 993
                 || code == 995) {
            forceLogout(context);
        } else {
            Toast toast = Toast.makeText(context, msg_, Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
        }

        return null;
    }

    /**
     * The hosts are written into each caller; the system property "newcentury.server"
     * (scheme://host:port), when set, takes their place, so every request goes to that server.
     */
    public static String route(String url) {
        String server = System.getProperty("newcentury.server");
        if (server == null || server.isEmpty()) return url;
        return url.replaceFirst("^https?://[^/]+", server);
    }

    public static void forceLogout(Context context) {
        // Acts only while the "logined" flag is true; once it is set to false below, repeated
        // calls do nothing.
        if ((Boolean) CommonData.sharedPreferencesHelper.get("logined", Boolean.FALSE)) {

            GrowingIoEventTracker.clearUserIdentity();//退出登录 清楚用户

            PreferenceHelper preferenceHelper = new PreferenceHelper(context);
            preferenceHelper.put("logined", Boolean.FALSE);
            preferenceHelper.put("html5Logined", Boolean.FALSE);
            preferenceHelper.put("token", "");
            // Cleared in memory as well as in preferences, so later POSTs send no Authorization
            // header.
            CommonData.Authorization = "";
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            toast.show();
            VdsAgent.showToast(toast);
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("reLogin", true);
            context.startActivity(intent);
        }
    }

    private void enqueueGet(String url, Callback callback) {
        // A new client with OkHttp's default timeouts is built for every GET.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder().addInterceptor(new LoggingInterceptor()).build();
        Request request = new Request.Builder().url(route(url)).build();
        mOkHttpClient.newCall(request).enqueue(callback);
    }

    private void enqueuePost(String url, String data, Callback callback) {
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, data);
        OkHttpClient okhttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .build();
        long timeStamp = System.currentTimeMillis();

        //md5规律 = md5(data & timeStamp)
        String md5 = Md5Util.md5Hex("" + data + "&" + timeStamp);

        // Example: versionName "3.2.1" becomes "321-" followed by AppConfig.getVersionSuffix().
        String version = AppInfo.getVersionName(context)
                .replace(".", "") + "-" + AppConfig.getVersionSuffix();

        Request request = null;

        // The two branches differ only in the Authorization header, which is added when a token is
        // held.
        if (CommonData.Authorization.isEmpty()) {
            request = new Request.Builder().url(route(url))
                    .addHeader("shands", "2.0")
                    .addHeader("appkey", "")
                    .addHeader("timestamp", String.valueOf(timeStamp))
                    .addHeader("token", md5)
                    .addHeader("v", version)
                    .post(requestBody)
                    .build();
        } else {
            request = new Request.Builder().url(route(url))
                    .addHeader("shands", "2.0")
                    .addHeader("appkey", "")
                    .addHeader("timestamp", String.valueOf(timeStamp))
                    .addHeader("token", md5)
                    .addHeader("v", version)
                    .addHeader("Authorization", "Bearer " + CommonData.Authorization)
                    .post(requestBody)
                    .build();
        }

        Log.d(TAG, "" + request.method() + "\nurl：" + request.url());

        okhttpClient.newCall(request)
                .enqueue(callback);
    }

    public void sendGet(final Handler handler, final String tag,
                        String url, final int what) {

        enqueueGet(url, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(tag, "onFailure: " + e.getMessage());
                // The failure message carries what -1 and no bundle, so a handler must not call
                // parseResponse on it.
                handler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on OkHttp's background thread. The body is forwarded whatever the HTTP
                // status, and the Handler passes it to its own looper thread.
                String msg = response.body().string();
                Log.i(tag, "onResponse: " + msg);

                Bundle bundle = new Bundle();
                bundle.putString("ret", msg);
                Message msg_ = new Message();
                msg_.setData(bundle);
                msg_.what = what;
                handler.sendMessage(msg_);
            }
        });
    }

    public void sendPost(final Handler handler,
                         final String tag, String url, String data, final int what) {

        enqueuePost(url, data, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(tag, "onFailure: " + e.getMessage());
                handler.sendEmptyMessage(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String msg = response.body().string();
                Log.i(tag, "onResponse: " + msg);

                Bundle bundle = new Bundle();
                bundle.putString("ret", msg);
                Message msg_ = new Message();
                msg_.setData(bundle);
                msg_.what = what;
                handler.sendMessage(msg_);
            }
        });
    }
}
