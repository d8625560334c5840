/*
 * Retrofit interface for the app's HTTP endpoints, where each method returns a LiveData that
 * carries a Resource wrapping the server's Response<T>. Paths that begin with a slash resolve
 * against the base URL that Net supplies. Methods with an @Url parameter take the full address
 * from the caller instead. Fields are sent three ways: as @Field form encoding, as a caller-built
 * FormBody, or as a multipart file part.
 */
package com.solvalin.accompaniment.net;

import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.Resource;
import com.solvalin.accompaniment.bean.AccompanyInfo;
import com.solvalin.accompaniment.bean.huawei;

import okhttp3.FormBody;
import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Api {
    /**
     * Net returns this as the default base URL, so each leading-slash path below replaces any path
     * on it.
     */
    String BASE_URL = "https://www.api-server.example";

    @GET
    LiveData<Resource<Response<huawei>>> getDiscuss(@Url String url,
                                                    @Query("packageName") String packageName,
                                                    @Query("functionName") String functionName,
                                                    @Query("versionNumber") String versionNumber);

    /**
     * The fields are sent as an application/x-www-form-urlencoded body, and the int fields are
     * written as their decimal text.
     */
    @POST("/accompaniment/initV2")
    @FormUrlEncoded
    LiveData<Resource<Response<PackageBean>>> getPackage(@Field("verName") String verName,
                                                         @Field("verCode") int verCode,
                                                         @Field("b") String b,
                                                         @Field("m") String m,
                                                         @Field("sv") String sv,
                                                         @Field("imei") String imei,
                                                         @Field("memberId") String memberId,
                                                         @Field("od") String od,
                                                         @Field("u_t") int utoken);

    @POST("/accompaniment/getVipMember")
    LiveData<Resource<Response<VipBean>>> getVipMember(@Body FormBody rb);

    @POST("/accompaniment/wechat_pay")
    LiveData<Resource<Response<OrderInfoBean>>> Wechat_pay(@Body FormBody rb);

    @POST("/accompaniment/ali_pay")
    LiveData<Resource<Response<OrderAliBean>>> Ali_Pay(@Body FormBody rb);

    @POST("/accompaniment/queryOrder")
    LiveData<Resource<Response<PayRulsetBean>>> QueryOrder(@Body FormBody rb);

    /**
     * Takes the same first six form fields as getPackage, plus code.
     */
    @FormUrlEncoded
    @POST("/accompaniment/wx_login")
    LiveData<Resource<Response<LoginBean>>> wx_login(@Field("verName") String verName,
                                                     @Field("verCode") int verCode,
                                                     @Field("b") String b,
                                                     @Field("m") String m,
                                                     @Field("sv") String sv,
                                                     @Field("imei") String imei,
                                                     @Field("code") String code);

    @GET("/service/api/iosFunctionSwitch")
    LiveData<Resource<Response<TimesBean>>> getTimes(@Query("packageName") String packageName);

    @Multipart
    @POST()
    LiveData<Resource<Response<AccompanyInfo>>> Accompany(@Url String url,
                                                          @Part MultipartBody.Part filePart,
                                                          @Header("CurTime") String CurTime,
                                                          @Header("Authorization") String Authorization);

    /**
     * The response data is a list of Price rather than a single object.
     */
    @GET()
    LiveData<Resource<Response<List<Price>>>> getPrice2(@Url String url);
}
