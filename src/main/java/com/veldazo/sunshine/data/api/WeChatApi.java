/*
 * Retrofit interface for two WeChat OAuth calls: exchange a code for an access token, returned as
 * raw String, then fetch a WeChatUser by token and openid.
 */
package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.user.model.WeChatUser;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信的api
 */
public interface WeChatApi {

    @GET("oauth2/access_token")
    Observable<String> getAccessToken(@Query("appid") String appId,
                               @Query("secret") String secret,
                               @Query("code") String code,
                               @Query("grant_type") String grantType);

    @GET("userinfo")
    Observable<WeChatUser> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
