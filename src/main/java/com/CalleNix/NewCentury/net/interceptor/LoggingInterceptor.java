package com.CalleNix.NewCentury.net.interceptor;

import android.util.Log;

import com.CalleNix.NewCentury.util2.ApiClient;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = ApiClient.class.getName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        // The request is logged by its address alone: its headers carry the member's bearer token
        // and its body what the member typed.
        Log.d(TAG, String.format("发送请求 %s %s", request.method(), request.url()));

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        // peekBody copies at most 4 MiB (1024 * 1024 * 4 bytes) without consuming the response, so
        // the caller can still read the full body.
        ResponseBody responseBody = response.peekBody(1024 * 1024 * 4);
        String json = responseBody.string();
        // The elapsed time covers the whole downstream chain and is converted from nanoseconds to
        // milliseconds, e.g. 12,500,000 ns logs as 12.5ms.
        Log.d(TAG, String.format("接收响应: [%s] %n返回json:[%s] %.1fms %n%s", response.request().url(), json, (t2 - t1) / 1e6d, response.headers()));

        return response;
    }

}
