/*
 * Declares the signed endpoints on the base server: getMainApi builds them on the client whose
 * SignInterceptor appends session and device query parameters, and each call returns an rx
 * Observable of ApiResponse.
 */
package com.veldazo.sunshine.data.api;

import okhttp3.MultipartBody;

import com.veldazo.sunshine.data.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface MainApi {
    /**
     * Calls with no arguments send a POST whose only data is the signing query parameters.
     */
    @POST("Member/logout")
    rx.Observable<ApiResponse> logout();

    @POST("Application/checkUpdate")
    rx.Observable<ApiResponse> checkUpdate(@Query("appType") int apptype);

    /**
     * A single multipart part sent with PUT, the one non-POST call here.
     */
    @Multipart
    @PUT("FileUpload/uploadImg")
    rx.Observable<ApiResponse> uploadImage(@Part MultipartBody.Part part);

    /**
     * These pass their own skey and ts plus a raw byte body; since signRequest appends rather than
     * replaces, the final URL holds both pairs.
     */
    @POST("Article/answerQuestions")
    rx.Observable<ApiResponse> answerQuestions(@Query("skey") String skey, @Query("ts") String ts, @Body byte[] body);

    @POST("Member/detail")
    rx.Observable<ApiResponse> getMemberDetail();

    @POST("Member/loginBySNS")
    rx.Observable<ApiResponse> loginBySNS(@Query("skey") String skey, @Query("ts") String ts, @Body byte[] body);

    @POST("Member/account")
    rx.Observable<ApiResponse> getAccount();

    @POST("Product/newList")
    rx.Observable<ApiResponse> listNewProducts();

    @POST("Product/guessList")
    rx.Observable<ApiResponse> listGuessProducts();

    @POST("WishTheme/list")
    rx.Observable<ApiResponse> listWishThemes();

    @POST("Friend/list")
    rx.Observable<ApiResponse> listFriends();

    @POST("Friend/groupList")
    rx.Observable<ApiResponse> listFriendGroups();
}
