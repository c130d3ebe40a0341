/*
 * Sends GET, JSON POST and multipart image upload requests through Retrofit and RxJava. Each call
 * builds a fresh OkHttpClient and Retrofit, with the URL passed through HttpHelper.route. The work
 * runs on the io scheduler and results are delivered on the Android main thread. createCallback
 * turns each raw body into a ResponseData with fastjson and sends it to a ResponseCallback. Code
 * 200 goes to onSuccess. Codes 991, 992, 993 and 995 first call HttpHelper.forceLogout and then
 * onError2. Any other code goes to onError2. Transport or parse failures produce a synthetic
 * ResponseData that carries the network-error string.
 */
package com.CalleNix.NewCentury.util2;

import android.content.Context;
import android.util.Log;

import com.CalleNix.NewCentury.R;
import com.CalleNix.NewCentury.net.DataHandler;
import com.CalleNix.NewCentury.net.ResponseData;
import com.CalleNix.NewCentury.net.api.IApiServer;
import com.CalleNix.NewCentury.net.interceptor.HeaderInterceptor;
import com.CalleNix.NewCentury.net.interceptor.LoggingInterceptor;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.bugly.crashreport.BuglyLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

    private static final String TAG = "com.CalleNix.NewCentury.d.f";

    /**
     * Retrofit needs a base URL to build; the per-request paths come from each caller's url
     * argument.
     */
    private String baseUrl = "https://api-center.portal.example";

    /**
     * Used only by forceLogout when the server returns one of the logout codes.
     */
    private Context context;

    public ApiClient(Context context) {
        this.context = context;
    }

    private Observer<ResponseBody> createCallback(final ResponseCallback callback) {
        return new Observer<ResponseBody>() {
            @Override
            public void onNext(ResponseBody response) {
                try {
                    // The body can be read only once; it is consumed even when callback is null.
                    String string = response.string();//转换成String
                    if (callback != null) {

                        ResponseData responseData = JSON.parseObject(string, ResponseData.class);
                        int code = responseData.getCode();

                        if (code == 200) {
                            callback.onSuccess(responseData);
                        } else if (code == 991
                                || code == 992
                                || code == 993
                                || code == 995) {
                            // Logout runs before onError2, so the stored login state is already
                            // cleared when the caller handles the error.
                            HttpHelper.forceLogout(context);
                            callback.onError2(responseData);
                        }else {
                            callback.onError2(responseData);
                        }
                    }
                } catch (Exception e) {
                    // Also catches exceptions thrown from the caller's own onSuccess, which are
                    // then reported through onError2 as a network error.
                    Log.i(TAG, "" + e.getMessage());
                    if (callback != null) {
                        ResponseData responseData = new ResponseData();
                        responseData.setMessage(StringUtils.getString(R.string.toast_network_error));
                        responseData.setMsg(StringUtils.getString(R.string.toast_network_error));
                        callback.onError2(responseData);
                    }
                }

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Transport failures, timeouts included, reach the caller only as the generic
                // network-error message; the exception text goes only to the log.
                if (callback != null) {
                    ResponseData responseData = new ResponseData();
                    responseData.setMessage(StringUtils.getString(R.string.toast_network_error));
                    responseData.setMsg(StringUtils.getString(R.string.toast_network_error));
                    callback.onError2(responseData);
                    Log.i(TAG, "" + e.getMessage());
                }
            }
        };
    }


    //get
    public void get(String url, Object vo, final ResponseCallback callback) {
        try {
            // The query string is built from vo by DataHandler.getRequestParam; a null vo sends
            // the URL unchanged.
            String url_ = url + ((vo != null) ? DataHandler.getRequestParam(vo) : "");

            // No body for GET, so the header interceptor gets a null json.
            OkHttpClient myclient = buildClient(null, "application/json;charset=utf-8");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(myclient)
                    .build();

            IApiServer apiRx = retrofit.create(IApiServer.class);

            Observable<ResponseBody> observable = apiRx.doGet(HttpHelper.route(url_));

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createCallback(callback));

        } catch (Exception e) {
            // Failures while building the request are only logged, and the callback is never
            // called.
            BuglyLog.e(TAG, e.getMessage());
        }
    }


    public void post(String url, Object object, ResponseCallback callBack) {
        try {
            // A null object is serialized as an empty JSON object.
            String json = JSON.toJSONString((object == null) ? new Object() : object);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

            // The same json string is handed to HeaderInterceptor, which receives the body text
            // along with the content type.
            OkHttpClient myclient = buildClient(json, "application/json;charset=utf-8");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(myclient)
                    .build();

            IApiServer apiRx = retrofit.create(IApiServer.class);

            Observable<ResponseBody> observable = apiRx.doPost(HttpHelper.route(url), requestBody);

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createCallback(callBack));

        } catch (Exception e) {
            BuglyLog.e(TAG, e.getMessage());
        }
    }

    /**
     * All three timeouts are 20 seconds. HeaderInterceptor is added before LoggingInterceptor, so
     * it runs first in the chain.
     */
    public OkHttpClient buildClient(String json, String contentType) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);
        builder.addInterceptor(new HeaderInterceptor(json, contentType));
        builder.addInterceptor(new LoggingInterceptor());

        return builder.build();
    }

    public void uploadImage2(Map<String, Object> vo, File file, final ResponseCallback callback) {

        try {
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);

            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            Map<String, RequestBody> map = new HashMap<>();
            Set<Map.Entry<String, Object>> entrySet = vo.entrySet();
            for (Map.Entry<String, Object> entry : entrySet) {
                String key = entry.getKey().toString();
                Object value = entry.getValue();
                // Each extra value is sent as text/plain through String.valueOf, so a null value
                // becomes the text "null".
                RequestBody requestBody_ = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(value));
                map.put(key, requestBody_);
            }

            OkHttpClient myclient = buildClient(null, "multipart/form-data");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(myclient)
                    .build();

            IApiServer apiRx = retrofit.create(IApiServer.class);

            Observable<ResponseBody> observable = apiRx.uploadImage(map, body);

            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(createCallback(callback));
        } catch (Exception e) {
            BuglyLog.e(TAG, e.getMessage());
        }

    }

    /**
     * onError2 receives the server's ResponseData for codes other than 200, or a synthetic one
     * that holds only the network-error message.
     */
    public interface ResponseCallback {
        void onSuccess(ResponseData responseData);

        void onError2(ResponseData responseData);
    }


}
