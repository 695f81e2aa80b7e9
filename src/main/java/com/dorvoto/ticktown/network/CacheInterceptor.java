/*
 * Rewrites requests and responses so OkHttp's cache can serve pages while offline. With no
 * network, each request is forced to the cache, and every response gets a Cache-Control header
 * that sets how long it may be reused.
 */
package com.dorvoto.ticktown.network;

import com.dorvoto.ticktown.MyApplication;
import com.dorvoto.ticktown.common.NetworkUtils;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * 本地自定义缓存拦截器
 */

public class CacheInterceptor implements Interceptor {
    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //有网情况下缓存时间为30秒
        int maxAge = 30;
        //没网情况下生成一个缓存策略为4周
        int maxStale = 60 * 60 * 24 * 28;
        // FORCE_CACHE makes OkHttp answer only from the cache, and it returns a 504 when nothing
        // is stored.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }
        okhttp3.Response response = chain.proceed(request);
        // Connectivity is read again after the call, so it may differ from the check above.
        if (NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();
        } else {
            // maxStale is 60*60*24*28 = 2,419,200 seconds.
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
        return response;
    }
}
