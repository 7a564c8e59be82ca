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
import com.veldazo.sunshine.util.crypto.CryptoUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 签名并加密请求参数的拦截器
 */
class SignInterceptor2 implements Interceptor {

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {
        MediaType mediaType = MediaType.parse("application/octet-stream; charset=UTF-8");
        String token = App.getSessionId();

        String ts = UUID.randomUUID().toString();

        Request request = chain.a();

        HttpUrl url = request.a();

        FormBody body = (FormBody) request.d();
        Map<String, String> hashMap = new HashMap<>();
        for (int i = 0; i < body.a(); i++) {
            hashMap.put(body.b(i), body.d(i));
        }

        String sign = CryptoUtil.sortedMd5Sign(token, ts, "YOUR_SIGN_SALT");

        byte[] bytes = CryptoUtil.aesEncrypt(JSONObject.toJSONString(hashMap), sign);

        //更新请求url，添加公共参数
        url = url.n()
                .a("utoken", token)
                .a("ts", ts)
                .a("skey", Md5Util.md5Short(token + ts + "YOUR_SIGN_SALT"))
                .a("appplat", "3")
                .a("appver", "" + ScreenUtils.getAppVersionCode(App.getInstance()))
                .a("imei", ScreenUtils.getImei())
                .a("osmodel", ScreenUtils.getOsModel())
                .a("ossdk", ScreenUtils.getOsSdk())
                .a("osver", ScreenUtils.getOsVersion())
                .c();

        //把原来的请求体替换
        request = request.e()
                .a(url)
                .a(request.b(), RequestBody.create(mediaType, bytes == null ? new byte[0] : bytes))
                .a();

        return chain.a(request);
    }
}
