/*
 * Each static method gathers its inputs from the Context, the installed package, device fields or
 * a form body, then issues one call on Net.api() and returns its LiveData unchanged. Order calls
 * share orderForm, which puts packageName and memberId first; the VIP, WeChat Pay, Alipay and
 * order query calls send form bodies, while the rest pass values as call arguments. Version data
 * comes from packageInfo, which turns a missing own package into an IllegalStateException.
 */
package com.solvalin.accompaniment.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.LiveData;

import com.github.leonardoxh.livedatacalladapter.Resource;
import com.solvalin.accompaniment.base.BaseApplication;
import com.solvalin.accompaniment.bean.AccompanyInfo;
import com.solvalin.accompaniment.bean.huawei;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's backend calls. Each returns the LiveData of the Retrofit call; the request goes out
 * when the LiveData is first observed. Full addresses (@Url) are built from Net's base URL.
 */
public class AudioClipRepo {

    public static LiveData<Resource<Response<huawei>>> getDiscuss() {
        Context context = BaseApplication.Companion.getMApp();
        // Sends the package name, the fixed key "discuss" and the app's versionName; a null
        // versionName is sent as "null".
        return Net.api().getDiscuss(Net.get().getBaseUrl() + "/service/api/functionSwitch",
                context.getPackageName(), "discuss", String.valueOf(packageInfo(context).versionName));
    }

    public static LiveData<Resource<Response<TimesBean>>> getTimes() {
        return Net.api().getTimes(BaseApplication.Companion.getMApp().getPackageName());
    }

    public static LiveData<Resource<Response<VipBean>>> getVipMember(String memberId) {
        // String.valueOf turns a null memberId into the text "null" instead of failing while the
        // form is built.
        return Net.api().getVipMember(new FormBody.Builder().add("memberId", String.valueOf(memberId)).build());
    }

    /**
     * Uploads the file at path for separation; the answer holds the download addresses of the
     * vocals and the accompaniment.
     */
    public static LiveData<Resource<Response<AccompanyInfo>>> Accompany(String path) {
        // The file is not read here; OkHttp reads it while writing the request body, so a missing
        // file shows up later as the Resource error.
        File file = new File(path);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(file, MediaType.get("application/octet-stream")));
        // The second value is whole seconds, so a clock of 12345678 ms sends "12345". A fresh
        // random UUID is sent with each upload.
        return Net.api().Accompany(Net.get().getBaseUrl() + "/accompaniment/separate", part,
                String.valueOf(System.currentTimeMillis() / 1000), UUID.randomUUID().toString());
    }

    public static LiveData<Resource<Response<LoginBean>>> wx_login(Context context, String code) {
        PackageInfo info = packageInfo(context);
        // ANDROID_ID may be null; String.valueOf then sends "null".
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Sends versionName, the int versionCode, brand, model, OS release, the device id and the
        // WeChat auth code, in that order.
        return Net.api().wx_login(String.valueOf(info.versionName), info.versionCode, Build.BRAND, Build.MODEL,
                Build.VERSION.RELEASE, String.valueOf(androidId), code);
    }

    public static LiveData<Resource<Response<OrderInfoBean>>> Wechat_pay(Context context, String memberId, String priceId) {
        return Net.api().Wechat_pay(orderForm(context, memberId).add("priceId", String.valueOf(priceId)).build());
    }

    public static LiveData<Resource<Response<OrderAliBean>>> Ali_Pay(Context context, String memberId, String priceId) {
        return Net.api().Ali_Pay(orderForm(context, memberId).add("priceId", String.valueOf(priceId)).build());
    }

    public static LiveData<Resource<Response<OrderAliBean>>> AliPay(Context context, String memberId, String priceId) {
        // Delegates to Ali_Pay, so both names send the same form and return the same kind of
        // answer.
        return Ali_Pay(context, memberId, priceId);
    }

    public static LiveData<Resource<Response<PayRulsetBean>>> QueryOrder(Context context, String memberId, String orderNo) {
        // Same base form as the pay calls, with order_no in place of priceId.
        return Net.api().QueryOrder(orderForm(context, memberId).add("order_no", String.valueOf(orderNo)).build());
    }

    public static LiveData<Resource<Response<List<Price>>>> getPrice2() {
        return Net.api().getPrice2(Net.get().getBaseUrl() + "/accompaniment/getPrice");
    }

    private static FormBody.Builder orderForm(Context context, String memberId) {
        // Starts every order form with packageName then memberId; callers append one more field
        // and call build.
        return new FormBody.Builder().add("packageName", context.getPackageName()).add("memberId", String.valueOf(memberId));
    }

    /**
     * Flags 0 asks for no extra package details; versionName and versionCode are still filled in.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is being queried, so the checked exception is rethrown
            // unchecked rather than declared by every caller.
            throw new IllegalStateException(e);
        }
    }
}
