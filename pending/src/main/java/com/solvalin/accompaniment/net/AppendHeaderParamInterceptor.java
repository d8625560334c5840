package com.solvalin.accompaniment.net;

import androidx.annotation.NonNull;

import f5.e0_2;
import f5.f0_2;
import f5.h0_2;
import f5.i0_2;
import f5.j0_2;
import f5.s0_2;
import f5.w0_2;
import f5.y0_2;

import g5.c_2;

import j4.r_2;
import j4.w_2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import k5.f_2;

/**
 * 增加请求头拦截器
 */
public class AppendHeaderParamInterceptor implements j0_2 {
    /**
     * Applied to every request that passes through. Entries added later affect only later
     * requests, and HashMap order leaves the header order unfixed.
     */
    private Map<String, String> headers=new HashMap<>();
    @NonNull
    @Override
    public y0_2 intercept(@NonNull i0_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        s0_2 request = realChain.f;
        e0_2 builder = request.d.c();
        for (String key : headers.keySet()) {
            String value = headers.get(key);
            // A null value is sent as an empty header, not skipped.
            builder.a(key, value==null?"":value);
        }
        // 用追加后的请求头重新构建请求
        new LinkedHashMap<>();
        String method = request.c;
        w0_2 body = request.e;
        Map tags = request.f;
        Map mutableTags;
        if (tags.isEmpty()) {
            mutableTags = new LinkedHashMap<>();
        } else {
            mutableTags = w_2.U(tags);
        }
        request.d.c();
        e0_2 headersBuilder = builder.d().c();
        h0_2 url = request.b;
        // A request with no URL is rejected before the chain continues.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        f0_2 newHeaders = headersBuilder.d();
        byte[] emptyBytes = c_2.a;
        Map newTags;
        // Non-empty tags are copied into an unmodifiable map, so the rebuilt request does not
        // share the mutable copy.
        if (mutableTags.isEmpty()) {
            newTags = r_2.a;
        } else {
            newTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }
        return realChain.b(new s0_2(url, method, newHeaders, body, newTags));
    }

    public void addHeader(String key, String value) {
        headers.put(key,value);
    }
    public void addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
    }
}
