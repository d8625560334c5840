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
import java.util.LinkedHashMap;
import java.util.Map;

import k5.f_2;

/**
 * Rebuilds the request with the same URL, method, headers, body and tags, then passes it on. It
 * adds and changes no header itself.
 */
class CookieInterceptor implements j0_2 {
    @NonNull
    @Override
    public y0_2 intercept(@NonNull i0_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        s0_2 request = realChain.f;
        // 原样复制请求后继续执行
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
        e0_2 headersBuilder = request.d.c();
        h0_2 url = request.b;
        // A request with no URL is rejected here rather than further down the chain.
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        f0_2 newHeaders = headersBuilder.d();
        byte[] emptyBytes = c_2.a;
        Map newTags;
        // Empty tags use the shared r_2.a. Otherwise a frozen copy is used.
        if (mutableTags.isEmpty()) {
            newTags = r_2.a;
        } else {
            newTags = Collections.unmodifiableMap(new LinkedHashMap<>(mutableTags));
        }
        return realChain.b(new s0_2(url, method, newHeaders, body, newTags));
    }

    public CookieInterceptor() {}
}
