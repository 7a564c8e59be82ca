/*
 * This OkHttp interceptor turns each form request into an encrypted one. It collects the form
 * fields into a map and AES-encrypts their JSON with a sign derived from the session token, a
 * fresh ts and a fixed salt literal. It then adds the token, ts, a short hash and device details
 * as query parameters and sends the encrypted bytes in place of the original body.
 */
package com.veldazo.sunshine.data.api;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.util.ScreenUtils;
import com.veldazo.sunshine.util.crypto.AesUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 签名并加密请求参数的拦截器
 */
class FormRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // The new body is raw bytes, so it is labelled as an octet stream and not as form fields.
        MediaType mediaType = MediaType.parse("application/octet-stream; charset=UTF-8");
        String token = App.getSessionId();

        // A new UUID on every call makes sign and skey different for each request, even when the
        // token is the same.
        String ts = UUID.randomUUID().toString();

        Request request = chain.request();

        HttpUrl url = request.url();

        // The cast requires a FormBody: any other body type throws ClassCastException, and a
        // request with no body throws NullPointerException at body.size().
        FormBody body = (FormBody) request.body();
        // If a field name repeats, only its last value survives because later puts overwrite
        // earlier ones; an empty form encrypts the JSON {}.
        Map<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < body.size(); i++) {
            hashMap.put(body.name(i), body.value(i));
        }

        // Because token and ts also go into the query below, the values behind this key travel
        // with the encrypted body.
        String sign = AesUtil.sortedMd5Sign(token, ts, "YOUR_SIGN_SALT");

        // If aesEncrypt answers null, an empty byte array is sent instead. The request keeps its
        // method; only the url and body change.
        byte[] bytes = AesUtil.aesEncrypt(JSONObject.toJSONString(hashMap), sign);

        //更新请求url，添加公共参数
        url = url.newBuilder()
                .addQueryParameter("utoken", token)
                .addQueryParameter("ts", ts)
                .addQueryParameter("skey", Md5Util.md5Short(token + ts + "YOUR_SIGN_SALT"))
                .addQueryParameter("appplat", "3")
                .addQueryParameter("appver", "" + ScreenUtils.getAppVersionCode(App.getInstance()))
                .addQueryParameter("imei", ScreenUtils.getImei())
                .addQueryParameter("osmodel", ScreenUtils.getOsModel())
                .addQueryParameter("ossdk", ScreenUtils.getOsSdk())
                .addQueryParameter("osver", ScreenUtils.getOsVersion())
                .build();

        //把原来的请求体替换
        request = request.newBuilder()
                .url(url)
                .method(request.method(), RequestBody.create(mediaType, bytes == null ? new byte[0] : bytes))
                .build();

        return chain.proceed(request);
    }
}
