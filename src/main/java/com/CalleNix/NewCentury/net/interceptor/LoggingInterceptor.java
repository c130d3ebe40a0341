package com.CalleNix.NewCentury.net.interceptor;

import android.util.Log;

import com.CalleNix.NewCentury.util2.ApiClient;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {
    private static final String TAG = ApiClient.class.getName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        if ("POST".equals(request.method())) {
            RequestBody requestBody = request.body();

            Buffer requestBufferSource = new Buffer();
            try {
                // Writing the body into a separate buffer copies it for logging and leaves the
                // request body itself intact for the real call below.
                requestBody.writeTo(requestBufferSource);
            } catch (IOException e) {
                e.printStackTrace();
                // If the body cannot be copied, the request is sent without being logged.
                return chain.proceed(request);
            }

            Charset charset = Charset.forName("UTF-8");
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The declared charset of the body wins; UTF-8 is used when the content type is
                // absent or names no charset.
                charset = contentType.charset(Charset.forName("UTF-8"));
            }
            String requstParam = requestBufferSource.readString(charset);
            Log.d(TAG, String.format("发送请求 %s %n 请求头 %s 参数:%s", request.url(), request.headers(), requstParam));
        } else {
            Log.d(TAG, String.format("发送请求 %s %n %s", request.url(), request.headers()));

        }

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
