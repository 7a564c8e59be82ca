package com.veldazo.sunshine.data.api;

import a.v;

import com.veldazo.sunshine.data.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Served through the signed client, so every call here carries the values added in
 * ApiClient.signRequest.
 */
public interface MainApi {
    @POST("Member/logout")
    d.d_2<ApiResponse> logout();

    @POST("Application/checkUpdate")
    d.d_2<ApiResponse> checkUpdate(@Query("appType") int apptype);

    @Multipart
    @PUT("FileUpload/uploadImg")
    d.d_2<ApiResponse> uploadImage(@Part v.b_2 part);

    /**
     * Takes skey and ts from the caller as query values; the body goes as raw bytes. loginBySNS
     * has the same shape.
     */
    @POST("Article/answerQuestions")
    d.d_2<ApiResponse> answerQuestions(@Query("skey") String skey, @Query("ts") String ts, @Body byte[] body);

    @POST("Member/detail")
    d.d_2<ApiResponse> getMemberDetail();

    @POST("Member/loginBySNS")
    d.d_2<ApiResponse> loginBySNS(@Query("skey") String skey, @Query("ts") String ts, @Body byte[] body);

    @POST("Member/account")
    d.d_2<ApiResponse> getAccount();

    @POST("Product/newList")
    d.d_2<ApiResponse> listNewProducts();

    @POST("Product/guessList")
    d.d_2<ApiResponse> listGuessProducts();

    @POST("WishTheme/list")
    d.d_2<ApiResponse> listWishThemes();

    @POST("Friend/list")
    d.d_2<ApiResponse> listFriends();

    @POST("Friend/groupList")
    d.d_2<ApiResponse> listFriendGroups();
}
