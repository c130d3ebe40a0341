package com.CalleNix.NewCentury.net.api;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;
import rx.Observable;

/**
 * @Description: 接口地址都是完整的 URL。
 */
public interface IApiServer {

    @GET
    Observable<ResponseBody> doGet(@Url String url);

    @POST
    Observable<ResponseBody> doPost(@Url String url, @Body RequestBody body);

    @Multipart
    @POST("gw-rest/document/upload")
    Observable<ResponseBody> uploadImage(@PartMap Map<String, RequestBody> params, @Part MultipartBody.Part file);
}
