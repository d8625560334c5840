/*
 * OkHttp interceptor that appends every entry of its header map to each request passing through
 * it, then sends the rebuilt request down the chain. addHeader and addHeaders fill the map, and
 * those entries reach requests intercepted after the call. Headers are appended, not replaced, so
 * a name the request already has ends up with both values. The request is rebuilt from its URL,
 * method, body and tags, with the extended headers.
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
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 增加请求头拦截器
 */
public class AppendHeaderParamInterceptor implements Interceptor {
    /**
     * Every request shares this map. It is a HashMap, so the order in which the added headers
     * appear is not defined.
     */
    private Map<String, String> headers=new HashMap<>();
    @NonNull
    @Override
    public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Headers.Builder builder = request.headers().newBuilder();
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            // A null value is sent as an empty header value rather than skipping the key.
            builder.add(key, value==null?"":value);
        }
        // 用追加后的请求头重新构建请求
        String method = request.method();
        RequestBody body = request.body();
        // Reads the request's tag map through OkHttp's internal accessor, so the rebuilt request
        // keeps the same tags.
        Map tags = request.getTags$okhttp();
        Map mutableTags;
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = MapsKt.toMutableMap(tags);
        }
        Headers.Builder headersBuilder = builder.build().newBuilder();
        HttpUrl url = request.url();
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        Headers newHeaders = headersBuilder.build();
        Map newTags;
        // An empty tag map becomes the shared empty map. A non-empty one becomes an unmodifiable
        // copy.
        if (mutableTags.isEmpty()) {
            newTags = MapsKt.emptyMap();
        } else {
            newTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }
        return chain.proceed(new Request(url, method, newHeaders, body, newTags));
    }

    /**
     * Putting a key again replaces its earlier value for later requests.
     */
    public void addHeader(String key, String value) {
        headers.put(key,value);
    }
    public void addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }
}
