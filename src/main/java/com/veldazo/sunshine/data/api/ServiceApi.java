/*
 * Each method maps its arguments to named form fields and returns an rx Observable of ApiResponse
 * that sends the request once subscribed. The name sent is the one in each @Field annotation, not
 * the Java parameter name. Primitive int and long arguments are always sent as decimal text, while
 * Retrofit leaves a null String or boxed Long out of the form altogether. This interface does no
 * checking or formatting of its own; callers supply every value in its final form.
 */
package com.veldazo.sunshine.data.api;

import com.veldazo.sunshine.data.ApiResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded endpoints on the base server URL. getServiceApi builds them on the plain client,
 * whose FormRequestInterceptor adds utoken, ts and skey and sends the fields AES-encrypted.
 */
public interface ServiceApi {

    /**
     * gender is a primitive int, so a value is always sent; no range is enforced on this side.
     */
    @FormUrlEncoded
    @POST("Member/updateGender")
    rx.Observable<ApiResponse> updateGender(@Field("gender") int gender);

    /**
     * pageNo and pageSize go through unchanged; whether paging starts at 0 or 1 is not decided
     * here.
     */
    @FormUrlEncoded
    @POST("Article/list")
    rx.Observable<ApiResponse> listArticles(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * type travels with the two paging fields, all three as plain ints.
     */
    @FormUrlEncoded
    @POST("Message/list")
    rx.Observable<ApiResponse> listMessages(@Field("type") int type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Product/detail")
    rx.Observable<ApiResponse> getProductDetail(@Field("productId") long productId);

    /**
     * action is an int sent as is; collectProduct and supportWish use the same field name with the
     * same shape.
     */
    @FormUrlEncoded
    @POST("Article/collect")
    rx.Observable<ApiResponse> collectArticle(@Field("articleId") long articleId, @Field("action") int action);

    @FormUrlEncoded
    @POST("Tag/list")
    rx.Observable<ApiResponse> listTags(@Field("parentTagId") long parentTagId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * money is an int, so only whole amounts can be expressed; verify is a separate String that is
     * left out if null.
     */
    @FormUrlEncoded
    @POST("SunshineHelp/reward")
    rx.Observable<ApiResponse> rewardHelp(@Field("helpId") long helpId, @Field("money") int money, @Field("verify") String verify);

    /**
     * The parameter is spelled fridendId, but the form field comes from the annotation, so the
     * server receives friendId.
     */
    @FormUrlEncoded
    @POST("Friend/updateGroup")
    rx.Observable<ApiResponse> updateFriendGroup(@Field("friendId") long fridendId, @Field("groupId") long groupId);

    /**
     * Four independent fields; their order in the signature does not matter because the form is
     * keyed by name.
     */
    @FormUrlEncoded
    @POST("Friend/applyReply")
    rx.Observable<ApiResponse> replyFriendApply(@Field("messageId") long messageId, @Field("applyId") long applyId, @Field("reply") int reply, @Field("groupId") long groupId);

    @FormUrlEncoded
    @POST("SunshineHelp/republish")
    rx.Observable<ApiResponse> republishHelp(@Field("helpId") long helpId, @Field("title") String title);

    @FormUrlEncoded
    @POST("SunshineHelp/comment")
    rx.Observable<ApiResponse> commentOnHelp(@Field("helpId") long helpId, @Field("comment") String comment, @Field("type") int type, @Field("replytoMemberId") long replytoMemberId);

    /**
     * Nine fields in one form; a null combo, expressType, remark or verify is dropped, while
     * count, isUseBalance and payType, being ints, are always sent.
     */
    @FormUrlEncoded
    @POST("Order/submit")
    rx.Observable<ApiResponse> submitOrder(@Field("productId") long productId, @Field("combo") String combo, @Field("count") int count, @Field("addressId") long addressId, @Field("expressType") String expressType, @Field("remark") String remark, @Field("isUseBalance") int isUseBalance, @Field("payType") int payType, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("Friend/apply")
    rx.Observable<ApiResponse> applyFriend(@Field("friendId") long friendId, @Field("reason") String reason, @Field("groupId") long groupId);

    /**
     * photoIds is one String the caller must already have joined; a null sourceLink or description
     * is simply omitted.
     */
    @FormUrlEncoded
    @POST("Wish/publish")
    rx.Observable<ApiResponse> publishWish(@Field("themeId") long themeId, @Field("title") String title, @Field("description") String description, @Field("photoIds") String photoIds, @Field("sourceLink") String sourceLink);

    /**
     * Same fields as addAddress plus addressId, which picks the address to change.
     */
    @FormUrlEncoded
    @POST("Address/update")
    rx.Observable<ApiResponse> updateAddress(@Field("addressId") long addressId, @Field("contactsName") String contactsName, @Field("contactsPhone") String contactsPhone, @Field("provinceName") String provinceName, @Field("cityName") String cityName, @Field("street") String street, @Field("isDefault") int isDefault);

    /**
     * friendId is a boxed Long, so passing null leaves the form with no field at all, unlike
     * getFriendDetail, whose long is always sent.
     */
    @FormUrlEncoded
    @POST("Friend/delete")
    rx.Observable<ApiResponse> deleteFriend(@Field("friendId") Long friendId);

    /**
     * photoId is a boxed Long and can be left out by passing null, but gender is an int and is
     * always sent, so it cannot be skipped this way.
     */
    @FormUrlEncoded
    @POST("Member/update")
    rx.Observable<ApiResponse> updateMember(@Field("photoId") Long photoId, @Field("nickname") String nickname, @Field("gender") int gender, @Field("birthday") String birthday, @Field("email") String email, @Field("provinceName") String provinceName, @Field("cityName") String cityName);

    @FormUrlEncoded
    @POST("Member/updateBirthday")
    rx.Observable<ApiResponse> updateBirthday(@Field("birthday") String birthday);

    /**
     * require is an int sent next to the mobile number unchanged.
     */
    @FormUrlEncoded
    @POST("Application/sendCode")
    rx.Observable<ApiResponse> sendCode(@Field("mobile") String mobile, @Field("require") int require);

    @FormUrlEncoded
    @POST("Friend/search")
    rx.Observable<ApiResponse> searchFriends(@Field("keywords") String keywords, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    /**
     * tagIds arrives as one preformatted String; parentTagId is always sent.
     */
    @FormUrlEncoded
    @POST("Member/updateTags")
    rx.Observable<ApiResponse> updateTags(@Field("tagIds") String tagIds, @Field("parentTagId") long parentTagId);

    @FormUrlEncoded
    @POST("SunshineHelp/publish")
    rx.Observable<ApiResponse> publishHelp(@Field("title") String title, @Field("productId") long productId, @Field("isOpen") int isOpen, @Field("choseFriendIds") String choseFriendIds);

    /**
     * The password text is placed in the form exactly as passed; any further encoding happens
     * outside this interface.
     */
    @FormUrlEncoded
    @POST("Member/login")
    rx.Observable<ApiResponse> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * checkcode and verify are separate fields, each dropped if null.
     */
    @FormUrlEncoded
    @POST("Member/register")
    rx.Observable<ApiResponse> register(@Field("mobile") String mobile, @Field("password") String password, @Field("checkcode") String checkcode, @Field("verify") String verify);

    /**
     * oldid is a primitive long and is always sent, even when zero.
     */
    @FormUrlEncoded
    @POST("Member/bindingMobileSNS")
    rx.Observable<ApiResponse> bindMobileSns(@Field("mobile") String mobile, @Field("checkcode") String checkcode, @Field("verify") String verify, @Field("newPassword") String newPassword, @Field("oldid") long oldid);

    @FormUrlEncoded
    @POST("Address/add")
    rx.Observable<ApiResponse> addAddress(@Field("contactsName") String contactsName, @Field("contactsPhone") String contactsPhone, @Field("provinceName") String provinceName, @Field("cityName") String cityName, @Field("street") String street, @Field("isDefault") int isDefault);

    /**
     * The Java parameter is adPos but the field is lowercase adpos.
     */
    @FormUrlEncoded
    @POST("Ad/list")
    rx.Observable<ApiResponse> listAds(@Field("adpos") int adPos);

    @FormUrlEncoded
    @POST("Article/collectList")
    rx.Observable<ApiResponse> listCollectedArticles(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Product/addToWishBill")
    rx.Observable<ApiResponse> addProductToWishBill(@Field("productId") long productId);

    @FormUrlEncoded
    @POST("Product/collect")
    rx.Observable<ApiResponse> collectProduct(@Field("productId") long productId, @Field("action") int action);

    @FormUrlEncoded
    @POST("Wish/list")
    rx.Observable<ApiResponse> listWishes(@Field("themeId") long themeId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Friend/updateRemark")
    rx.Observable<ApiResponse> updateFriendRemark(@Field("friendId") long friendId, @Field("remark") String remark);

    /**
     * Sends only the pay password; the result comes back in the ApiResponse.
     */
    @FormUrlEncoded
    @POST("Member/verifyPayPassword")
    rx.Observable<ApiResponse> verifyPayPassword(@Field("payPassword") String payPassword);

    /**
     * Old and new pay passwords are two separate fields, each omitted if null.
     */
    @FormUrlEncoded
    @POST("Member/updatePayPassword")
    rx.Observable<ApiResponse> updatePayPassword(@Field("oldPayPassword") String oldPayPassword, @Field("newPayPassword") String newPayPassword);

    @FormUrlEncoded
    @POST("Member/updateMobile")
    rx.Observable<ApiResponse> updateMobile(@Field("password") String password, @Field("mobile") String mobile, @Field("checkcode") String checkcode, @Field("verify") String verify);

    @FormUrlEncoded
    @POST("Product/wishBill")
    rx.Observable<ApiResponse> listWishBill(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("SunshineHelp/delete")
    rx.Observable<ApiResponse> deleteHelp(@Field("helpId") long helpId);

    @FormUrlEncoded
    @POST("Wish/support")
    rx.Observable<ApiResponse> supportWish(@Field("wishId") long wishId, @Field("action") int action);

    /**
     * name is the only field, so a null name sends an empty form.
     */
    @FormUrlEncoded
    @POST("Application/showModule")
    rx.Observable<ApiResponse> showModule(@Field("name") String name);

    @FormUrlEncoded
    @POST("Member/updatePassword")
    rx.Observable<ApiResponse> updatePassword(@Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Same field set as findPayPassword except that the last field is newPassword rather than
     * newPayPassword.
     */
    @FormUrlEncoded
    @POST("Member/findPwd")
    rx.Observable<ApiResponse> findPassword(@Field("mobile") String mobile, @Field("checkcode") String checkcode, @Field("verify") String verify, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("Product/collectList")
    rx.Observable<ApiResponse> listCollectedProducts(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("WishTheme/detail")
    rx.Observable<ApiResponse> getWishThemeDetail(@Field("themeId") long themeId);

    /**
     * state is an int sent unchanged beside the message id.
     */
    @FormUrlEncoded
    @POST("Message/updateState")
    rx.Observable<ApiResponse> updateMessageState(@Field("messageId") long messageId, @Field("state") int state);

    @FormUrlEncoded
    @POST("Member/findPayPassword")
    rx.Observable<ApiResponse> findPayPassword(@Field("mobile") String mobile, @Field("checkcode") String checkcode, @Field("verify") String verify, @Field("newPayPassword") String newPayPassword);

    @FormUrlEncoded
    @POST("Order/list")
    rx.Observable<ApiResponse> listOrders(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Address/delete")
    rx.Observable<ApiResponse> deleteAddress(@Field("addressId") long addressId);

    @FormUrlEncoded
    @POST("SunshineHelp/list")
    rx.Observable<ApiResponse> listHelps(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Address/updateDefault")
    rx.Observable<ApiResponse> setDefaultAddress(@Field("addressId") long addressId);

    @FormUrlEncoded
    @POST("SunshineHelp/myList")
    rx.Observable<ApiResponse> listMyHelps(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Order/detail")
    rx.Observable<ApiResponse> getOrderDetail(@Field("orderId") long orderId);

    /**
     * money and payType are ints, so both are always present.
     */
    @FormUrlEncoded
    @POST("Member/charge")
    rx.Observable<ApiResponse> charge(@Field("money") int money, @Field("payType") int payType);

    @FormUrlEncoded
    @POST("Order/confirmFinish")
    rx.Observable<ApiResponse> confirmOrderFinish(@Field("orderId") long orderId);

    @FormUrlEncoded
    @POST("Address/list")
    rx.Observable<ApiResponse> listAddresses(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("Article/detail")
    rx.Observable<ApiResponse> getArticleDetail(@Field("articleId") long articleId);

    @FormUrlEncoded
    @POST("Wish/myList")
    rx.Observable<ApiResponse> listMyWishes(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("SunshineHelp/detail")
    rx.Observable<ApiResponse> getHelpDetail(@Field("helpId") long helpId);

    /**
     * The Java parameter is id but the field sent is friendId.
     */
    @FormUrlEncoded
    @POST("Friend/detail")
    rx.Observable<ApiResponse> getFriendDetail(@Field("friendId") long id);

    @FormUrlEncoded
    @POST("Product/deleteFromWishBill")
    rx.Observable<ApiResponse> deleteProductFromWishBill(@Field("productId") long productId);

    @FormUrlEncoded
    @POST("Wish/delete")
    rx.Observable<ApiResponse> deleteWish(@Field("wishId") long wishId);

}
