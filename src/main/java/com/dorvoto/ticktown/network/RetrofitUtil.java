/*
 * Creates one cached ApiService for each base URL. It also turns a string map into multipart text
 * parts and supplies an Rx transformer that unwraps Response. A caller gets the service, builds
 * its parameters with generateRequestBody, and applies applySchedulers() so that only the data
 * part or an ApiException reaches the subscriber.
 */
package com.dorvoto.ticktown.network;

import com.dorvoto.ticktown.MyApplication;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit的创建、表单参数的组装和返回外层的拆解
 */
public class RetrofitUtil {

    /**
     * Static, so every RetrofitUtil instance shares these services; the lock on this map guards
     * access to it.
     */
    private static final Map<String, ApiService> services = new HashMap<>();

    public ApiService getApiService(String baseUrl) {
        synchronized (services) {
            // Keyed by the exact base URL string, so two spellings of the same host get separate
            // clients.
            ApiService service = services.get(baseUrl);
            if (service == null) {
                // OkHttp client with the cache interceptor, a 10 MB disk cache (10 × 1024 × 1024 =
                // 10,485,760 bytes) under the app cache dir, and 15-second connect and read
                // timeouts.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new CacheInterceptor())
                        .cache(new Cache(new File(MyApplication.getInstance().getCacheDir(), "http"), 10 * 1024 * 1024))
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(15, TimeUnit.SECONDS)
                        .build();
                // Gson turns answers into beans, and the RxJava adapter lets ApiService methods
                // return Observables.
                service = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build().create(ApiService.class);
                services.put(baseUrl, service);
            }
            return service;
        }
    }

    /**
     * 每个非空参数作为一个文本表单项；值为null的参数不发送。OkHttp不接受没有表单项的multipart请求，
     * 所以空参数时发送一个空的表单项
     */
    public Map<String, RequestBody> generateRequestBody(Map<String, String> requestDataMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (Map.Entry<String, String> entry : requestDataMap.entrySet()) {
            // Entries with null values are dropped; an empty string is still sent as a part.
            if (entry.getValue() != null) {
                requestBodyMap.put(entry.getKey(), RequestBody.create(MediaType.parse("multipart/form-data"), entry.getValue()));
            }
        }
        // Reached both for an empty map and for a map whose values were all null.
        if (requestBodyMap.isEmpty()) {
            requestBodyMap.put("", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
        }
        return requestBodyMap;
    }

    /**
     * 在io线程请求、主线程回调；success为true时发出data，否则以message报错
     */
    public <T> Observable.Transformer<Response<T>, T> applySchedulers() {
        return new Observable.Transformer<Response<T>, T>() {
            @Override
            public Observable<T> call(Observable<Response<T>> observable) {
                // subscribeOn puts the request on the io scheduler; observeOn comes before
                // flatMap, so the unwrapping and the subscriber both run on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(response -> response.isSuccess()
                                ? Observable.just(response.getData())
                                : Observable.<T>error(new ApiException(response.getMessage())));
            }
        };
    }

    /**
     * 接口返回success为false时的错误，message为服务端提示
     */
    public static class ApiException extends RuntimeException {
        public ApiException(String message) {
            super(message);
        }
    }
}
