package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.user.model.WeChatUser;

import d.d_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 微信的api
 */
public interface WeChatApi {

    @GET("oauth2/access_token")
    d_2<String> getAccessToken(@Query("appid") String appId,
                               @Query("secret") String secret,
                               @Query("code") String code,
                               @Query("grant_type") String grantType);

    @GET("userinfo")
    d_2<WeChatUser> getUserInfo(@Query("access_token") String accessToken, @Query("openid") String openId);
}
