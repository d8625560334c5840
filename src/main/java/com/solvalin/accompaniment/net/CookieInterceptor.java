/*
 * OkHttp interceptor that rebuilds each request from its own URL, method, headers, body and tags,
 * then proceeds with it. It adds, removes and changes nothing. Net adds it to its client's
 * interceptor list.
 */
package com.solvalin.accompaniment.net;

import androidx.annotation.NonNull;

import kotlin.collections.MapsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

class CookieInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // 原样复制请求后继续执行
        String method = request.method();
        RequestBody body = request.body();
        // The tags are copied so that interceptors and callbacks further along still find them on
        // the new request.
        Map tags = request.getTags$okhttp();
        Map mutableTags;
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = MapsKt.toMutableMap(tags);
        }
        // The headers pass through unchanged, so a header added earlier in the chain stays on the
        // request.
        Headers.Builder headersBuilder = request.headers().newBuilder();
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers newHeaders = headersBuilder.build();
        Map newTags;
        // Empty tags use the shared emptyMap(). Otherwise a frozen copy is used.
        if (mutableTags.isEmpty()) {
            newTags = MapsKt.emptyMap();
        } else {
            newTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }
        return chain.proceed(new Request(url, method, newHeaders, body, newTags));
    }

    /**
     * Net uses this no-argument constructor to create the interceptor.
     */
    public CookieInterceptor() {}
}
