/*
 * Builds three Retrofit service interfaces on first request and caches them in static fields for
 * reuse. MainApi and ServiceApi share the base server URL but run on different OkHttp clients:
 * MainApi's client has SignInterceptor, which calls back into signRequest to append session and
 * device query parameters, and ServiceApi's has FormRequestInterceptor. WeChatApi targets the
 * WeChat URL on a bare client. All three share the converter and RxJava call adapter, so each
 * method returns an rx Observable.
 */
package com.veldazo.sunshine.data.api;

import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.data.net.convert.ApiConverterFactory;
import com.veldazo.sunshine.util.ConfigProperties;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.crypto.Md5Util;

import java.io.IOException;
import java.util.UUID;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * HTTP client for making API calls.
 */
public final class ApiClient {

    private static MainApi mainApi;

    private static WeChatApi userApi;

    private static ServiceApi serviceApi;

    /**
     * Static builders keep their interceptor attached once; build() runs only when a service is
     * first created.
     */
    private static final OkHttpClient.Builder plainClientBuilder = new OkHttpClient.Builder().addInterceptor(new FormRequestInterceptor());

    private static final OkHttpClient.Builder signedClientBuilder = new OkHttpClient.Builder().addInterceptor(SignInterceptor.getInstance());

    public static ServiceApi getServiceApi() {
        // The URL is parsed on every call but used only on the first, so later config changes
        // never reach the cached service; an unparseable URL makes HttpUrl.parse return null,
        // which baseUrl rejects.
        HttpUrl baseUrl = HttpUrl.parse(ConfigProperties.getBaseServerUrl());
        if(serviceApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(plainClientBuilder.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(ApiConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            serviceApi = retrofit.create(ServiceApi.class);
        }
        return serviceApi;
    }

    /**
     * Rewrites each signed request'HttpUrl URL with session and device values. Package-private so
     * SignInterceptor can reach it.
     */
    static Response signRequest(Interceptor.Chain chain) throws IOException {
        String sid = App.getSessionId();
        // ts is a random UUID rather than a time, so each request gets a distinct value and
        // therefore a distinct skey.
        String ts = UUID.randomUUID().toString();
        Request request = chain.request();
        // addQueryParameter appends, so parameters already on the URL stay and these follow them.
        HttpUrl reqUrl = request.url().newBuilder()
                .addQueryParameter("utoken", sid)
                .addQueryParameter("ts", ts)
                .addQueryParameter("skey", Md5Util.md5Short(sid + ts + "YOUR_SIGN_SALT"))
                .addQueryParameter("appplat", "3")
                .addQueryParameter("appver", ScreenUtils.getAppVersionCode(App.getInstance()) + "")
                .addQueryParameter("imei", ScreenUtils.getImei())
                .addQueryParameter("osmodel", ScreenUtils.getOsModel())
                .addQueryParameter("ossdk", ScreenUtils.getOsSdk())
                .addQueryParameter("osver", ScreenUtils.getOsVersion())
                .build();

        // The rebuilt request keeps the original method and body, so only the URL differs from
        // what was sent in.
        return chain.proceed(request.newBuilder().url(reqUrl).method(request.method(), request.body()).build());
    }

    public static MainApi getMainApi() {
        HttpUrl baseUrl = HttpUrl.parse(ConfigProperties.getBaseServerUrl());
        if(mainApi == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .client(signedClientBuilder.build())
                    .baseUrl(baseUrl)
                    .addConverterFactory(ApiConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mainApi = retrofit.create(MainApi.class);
        }
        return mainApi;
    }

    public static WeChatApi getUserApi() {
        HttpUrl baseUrl = HttpUrl.parse(ConfigProperties.getWeChatUrl());
        if(userApi == null) {
            // A plain client with no interceptor, so WeChat calls carry none of the signing
            // parameters.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(new OkHttpClient())
                    .baseUrl(baseUrl)
                    .addConverterFactory(ApiConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            userApi = retrofit.create(WeChatApi.class);
        }
        return userApi;
    }

}
