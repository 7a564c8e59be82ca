/*
 * Fetches and updates user, friend, address, message, tag and account data over the network, and
 * turns each reply into the model that UserRepository callers expect. Most methods build a request
 * on ApiClient.getMainApi() or ApiClient.getServiceApi() and return the resulting Observable.
 * Replies that carry data go through map with a static parse helper, which reads the JSON in
 * ApiResponse.data and copies code and msg onto the model. Replies with nothing to decode go
 * through doOnNext with a log helper and reach the caller unchanged. getInstance hands out one
 * shared instance.
 */
package com.veldazo.sunshine.data.user.callbacks;

import android.text.TextUtils;
import android.util.Log;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.api.ApiClient;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.user.UserRepository;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.GroupInfo;
import com.veldazo.sunshine.data.user.model.MsgGroup;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.data.user.model.WeChatUser;
import com.veldazo.sunshine.util.DateUtil;
import com.veldazo.sunshine.util.crypto.AesUtil;
import com.veldazo.sunshine.util.crypto.Md5Util;
import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;

public class RemoteUserRepository implements UserRepository {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static RemoteUserRepository instance;
    /**
     * Log tag for every helper below, so all of this class's output can be filtered under one tag.
     */
    private static String TAG = "userRemote";

    /**
     * The log helpers run inside doOnNext for each emitted response. They only write msg to the
     * log and never change the response the subscriber receives.
     */
    static void logSubmitFeedback(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logResetPassword(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logUpdateMessageState(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logReplyFriendApply(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * The default MsgGroup is kept when data is null or "", so the caller still gets an object
     * with code and msg. An example is an error reply whose data is empty.
     */
    static MsgGroup parseMsgGroup(ApiResponse result) {
        MsgGroup response = new MsgGroup();
        if (!TextUtils.isEmpty(result.data)) {
            response = JSON.parseObject(result.data, MsgGroup.class);
        }
        // code and msg are copied after parsing, so they come from the reply envelope and not from
        // any same-named fields inside data.
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static void logUpdateFriendRemark(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logRemoveFriend(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logUpdateFriendGroup(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * parseUserInfo uses TextUtils.isEmpty, and the user parsers further down check null and
     * isEmpty by hand. Both tests treat null and "" alike, so all these UserInfo parsers give the
     * same result for the same reply.
     */
    static UserInfo parseUserInfo(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (!TextUtils.isEmpty(result.data)) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static void logUpdateMobile(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logUpdateLoginPassword(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logApplyFriend(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * When data is empty, setItems is never called, and the list holds whatever a new ItemList
     * starts with. Otherwise each JSON array element becomes one GroupInfo.
     */
    static ItemList<GroupInfo> parseGroupInfoList(ApiResponse result) {
        ItemList<GroupInfo> response = new ItemList<>();
        if (!TextUtils.isEmpty(result.data)) {
            response.setItems(JSON.parseArray(result.data, GroupInfo.class));
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * searchUsers uses this parser. It handles data the same way as parseGroupInfoList, with
     * UserInfo elements.
     */
    static ItemList<UserInfo> parseUserInfoList(ApiResponse result) {
        ItemList<UserInfo> response = new ItemList<>();
        if (!TextUtils.isEmpty(result.data)) {
            response.setItems(JSON.parseArray(result.data, UserInfo.class));
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * loadFriendGroups uses this parser. Each array element becomes a FriendGroup.
     */
    static ItemList<FriendGroup> parseFriendGroupList(ApiResponse result) {
        ItemList<FriendGroup> response = new ItemList<>();
        if (!TextUtils.isEmpty(result.data)) {
            response.setItems(JSON.parseArray(result.data, FriendGroup.class));
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * uploadPhoto uses this parser. The server's JSON object becomes a PhotoInfo carrying the
     * reply's code and msg.
     */
    static PhotoInfo parsePhotoInfo(ApiResponse result) {
        PhotoInfo response = new PhotoInfo();
        if (!TextUtils.isEmpty(result.data)) {
            response = JSON.parseObject(result.data, PhotoInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static void logSetDefaultAddress(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logDeleteAddress(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logSaveAddress(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logAddAddress(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * loadAddresses uses this parser. A page with data "" gives an ItemList with no items set and
     * with code and msg copied.
     */
    static ItemList<AddressInfo> parseAddressInfoList(ApiResponse result) {
        ItemList<AddressInfo> response = new ItemList<>();
        if (!TextUtils.isEmpty(result.data)) {
            response.setItems(JSON.parseArray(result.data, AddressInfo.class));
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static void logChangePassword(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logCheckNickname(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logSaveUserInfo(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * Only items is filled here, and only msg is logged. code and msg are not copied onto the
     * result, so a fetchTags caller sees the values a new ItemList starts with.
     */
    static ItemList<TagInfo> parseTagInfoList(ApiResponse result) {
        ItemList<TagInfo> response = new ItemList<>();
        if (result.data != null && !result.data.isEmpty()) {
            response.setItems(JSON.parseArray(result.data, TagInfo.class));
        }
        Log.d(TAG, result.msg);
        return response;
    }

    static void logUpdateTags(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logUpdateBirthday(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logUpdateGender(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    static void logLogout(ApiResponse result) {
        Log.d(TAG, result.msg);
    }

    /**
     * loadAccount uses this parser. It follows the same pattern as the user parsers, with an
     * AccountInfo.
     */
    static AccountInfo parseAccountInfo(ApiResponse result) {
        AccountInfo response = new AccountInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, AccountInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * loadUserInfo uses this parser to read the current member's details.
     */
    static UserInfo parseCurrentUser(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * loginWithWeChat uses this parser.
     */
    static UserInfo parseProfileUser(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static UserInfo parseSelfUser(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static UserInfo parseBoundUser(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    static UserInfo parseRegisteredUser(ApiResponse result) {
        UserInfo response = new UserInfo();
        if (result.data != null && !result.data.isEmpty()) {
            response = JSON.parseObject(result.data, UserInfo.class);
        }
        response.code = result.code;
        response.msg = result.msg;
        Log.d(TAG, result.msg);
        return response;
    }

    /**
     * Logs at info level, while every other helper logs at debug, so send-code results still
     * appear when debug output is filtered out.
     */
    static void logSendCode(ApiResponse result) {
        Log.i(TAG, result.msg);
    }

    /**
     * Lazy creation: the first call creates the object and every later call returns that same
     * object.
     */
    public static RemoteUserRepository getInstance() {
        if (instance == null) {
            instance = new RemoteUserRepository();
        }
        return instance;
    }

    @Override
    public Observable<UserInfo> loadUserInfo() {
        // This call and loadFriendGroups, loadGroups, loadAccount, logout, uploadPhoto and
        // loginWithWeChat use the main API. All other requests go to the service API.
        return ApiClient.getMainApi().getMemberDetail().map(RemoteUserRepository::parseCurrentUser);
    }

    @Override
    public Observable<ItemList<FriendGroup>> loadFriendGroups() {
        // listFriends maps to FriendGroup items, and listFriendGroups in loadGroups maps to
        // GroupInfo items. Keep each call paired with its parser when editing.
        return ApiClient.getMainApi().listFriends().map(RemoteUserRepository::parseFriendGroupList);
    }

    @Override
    public Observable<ItemList<GroupInfo>> loadGroups() {
        return ApiClient.getMainApi().listFriendGroups().map(RemoteUserRepository::parseGroupInfoList);
    }

    @Override
    public Observable<AccountInfo> loadAccount() {
        return ApiClient.getMainApi().getAccount().map(RemoteUserRepository::parseAccountInfo);
    }

    @Override
    public Observable<UserInfo> loadUserById(long userId) {
        // userId is passed through unchanged. The reply is decoded by parseUserInfo, not by one of
        // the null-checking user parsers.
        return ApiClient.getServiceApi().getFriendDetail(userId).map(RemoteUserRepository::parseUserInfo);
    }

    @Override
    public Observable<ItemList<AddressInfo>> loadAddresses(int page) {
        // Page size is fixed at 10 here and in fetchMsgGroups, searchUsers and fetchTags. Only the
        // page number comes from the caller.
        return ApiClient.getServiceApi().listAddresses(page, 10).map(RemoteUserRepository::parseAddressInfoList);
    }

    @Override
    public Observable<MsgGroup> fetchMsgGroups(int type, int page) {
        // type and page are forwarded as given. The reply decodes to one MsgGroup object, not to
        // an ItemList.
        return ApiClient.getServiceApi().listMessages(type, page, 10).map(RemoteUserRepository::parseMsgGroup);
    }

    @Override
    public Observable<ApiResponse> setDefaultAddress(long addressId) {
        // doOnNext logs and passes the ApiResponse through, so the caller checks code itself.
        return ApiClient.getServiceApi().setDefaultAddress(addressId).doOnNext(RemoteUserRepository::logSetDefaultAddress);
    }

    @Override
    public Observable<ApiResponse> deleteAddress(long addressId) {
        return ApiClient.getServiceApi().deleteAddress(addressId).doOnNext(RemoteUserRepository::logDeleteAddress);
    }

    @Override
    public Observable<ApiResponse> updateMessageState(long messageId, int state) {
        return ApiClient.getServiceApi().updateMessageState(messageId, state).doOnNext(RemoteUserRepository::logUpdateMessageState);
    }

    @Override
    public Observable<ApiResponse> submitFeedback(String wish, String contact, String brand, String model) {
        // The four arguments are forwarded in their declared order: wish, contact, brand, model.
        return ApiClient.getServiceApi().findPayPassword(wish, contact, brand, model)
                .doOnNext(RemoteUserRepository::logSubmitFeedback);
    }

    @Override
    public Observable<ApiResponse> checkNickname(String nickname) {
        // nickname is the only value sent. The reply is returned as is after logging.
        return ApiClient.getServiceApi().verifyPayPassword(nickname).doOnNext(RemoteUserRepository::logCheckNickname);
    }

    @Override
    public Observable<ItemList<UserInfo>> searchUsers(String keyword, int page) {
        // keyword goes to the server unchanged, with page and the fixed size of 10.
        return ApiClient.getServiceApi().searchFriends(keyword, page, 10).map(RemoteUserRepository::parseUserInfoList);
    }

    @Override
    public Observable<ApiResponse> changePassword(String password, String newPassword) {
        return ApiClient.getServiceApi().updatePayPassword(password, newPassword)
                .doOnNext(RemoteUserRepository::logChangePassword);
    }

    @Override
    public Observable<String> loadToken() {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateMobile(String password, String mobile, String code, String verify) {
        // Arguments are forwarded in the same order as this method's parameters.
        return ApiClient.getServiceApi().updateMobile(password, mobile, code, verify)
                .doOnNext(RemoteUserRepository::logUpdateMobile);
    }

    @Override
    public Observable<ApiResponse> logout() {
        return ApiClient.getMainApi().logout().doOnNext(RemoteUserRepository::logLogout);
    }

    @Override
    public Observable<ApiResponse> resetPassword(String mobile, String code, String verify, String newPassword) {
        // The service call takes mobile, code, verify and then the new password, matching this
        // method's parameter order.
        return ApiClient.getServiceApi().findPassword(mobile, code, verify, newPassword)
                .doOnNext(RemoteUserRepository::logResetPassword);
    }

    @Override
    public Observable<ApiResponse> updateLoginPassword(String oldPassword, String newPassword) {
        return ApiClient.getServiceApi().updatePassword(oldPassword, newPassword).doOnNext(RemoteUserRepository::logUpdateLoginPassword);
    }

    @Override
    public Observable<ApiResponse> updateTags(List<Long> tagIds, long parentTagId) {
        // The id list is sent as a JSON array string. For example, ids 3 and 7 become "[3,7]".
        return ApiClient.getServiceApi().updateTags(JSON.toJSONString(tagIds), parentTagId)
                .doOnNext(RemoteUserRepository::logUpdateTags);
    }

    @Override
    public Observable<ApiResponse> updateGender(int gender) {
        return ApiClient.getServiceApi().updateGender(gender).doOnNext(RemoteUserRepository::logUpdateGender);
    }

    @Override
    public Observable<ApiResponse> sendCode(String mobile, int purpose) {
        // purpose is forwarded as an int, and msg is logged through logSendCode.
        return ApiClient.getServiceApi().sendCode(mobile, purpose).doOnNext(RemoteUserRepository::logSendCode);
    }

    @Override
    public Observable<ApiResponse> addAddress(String name, String phone, String province, String city,
            String street, boolean isDefault) {
        // The service takes the default choice as an int: true is sent as 1 and false as 0.
        // saveAddress encodes it the same way.
        int flag = isDefault ? 1 : 0;
        return ApiClient.getServiceApi().addAddress(name, phone, province, city, street, flag)
                .doOnNext(RemoteUserRepository::logAddAddress);
    }

    @Override
    public Observable<ApiResponse> saveAddress(long addressId, String name, String phone, String province, String city,
            String street, boolean isDefault) {
        // Uses the same 1/0 encoding as addAddress. addressId picks which stored address
        // updateAddress changes.
        int flag = isDefault ? 1 : 0;
        return ApiClient.getServiceApi().updateAddress(addressId, name, phone, province, city, street, flag)
                .doOnNext(RemoteUserRepository::logSaveAddress);
    }

    @Override
    public Observable<ApiResponse> updateBirthday(String birthday) {
        // birthday is sent as the caller's string without formatting, unlike saveUserInfo, which
        // formats a date through DateUtil.
        return ApiClient.getServiceApi().updateBirthday(birthday).doOnNext(RemoteUserRepository::logUpdateBirthday);
    }

    @Override
    public Observable<UserInfo> loginByPassword(String mobile, String password) {
        // The user object the server returns, with the reply's code and msg, reaches the caller
        // through parseSelfUser.
        return ApiClient.getServiceApi().login(mobile, password).map(RemoteUserRepository::parseSelfUser);
    }

    @Override
    public Observable<UserInfo> registerUser(String mobile, String password, String code, String verify) {
        // Registration with a password maps through parseRegisteredUser. Login maps through
        // parseSelfUser and bindMobile through parseBoundUser. These parsers behave the
        // same way.
        return ApiClient.getServiceApi().register(mobile, password, code, verify)
                .map(RemoteUserRepository::parseRegisteredUser);
    }

    @Override
    public Observable<UserInfo> bindMobile(String mobile, String password, String code, String verify,
            long oldId) {
        // The service call takes password after code and verify, which is not the order of this
        // method's own parameters. Keep the arguments aligned with the service signature, not with
        // this signature.
        return ApiClient.getServiceApi().bindMobileSns(mobile, code, verify, password, oldId)
                .map(RemoteUserRepository::parseBoundUser);
    }

    @Override
    public Observable<ApiResponse> updateFriendRemark(long friendId, String remark) {
        return ApiClient.getServiceApi().updateFriendRemark(friendId, remark)
                .doOnNext(RemoteUserRepository::logUpdateFriendRemark);
    }

    @Override
    public Observable<ApiResponse> applyFriend(long friendId, String reason, long groupId) {
        // friendId, reason and groupId are sent in that order, and the reply is only logged.
        return ApiClient.getServiceApi().applyFriend(friendId, reason, groupId)
                .doOnNext(RemoteUserRepository::logApplyFriend);
    }

    @Override
    public Observable<ApiResponse> removeFriend(Long id) {
        // Takes a boxed Long and hands it straight to deleteFriend.
        return ApiClient.getServiceApi().deleteFriend(id).doOnNext(RemoteUserRepository::logRemoveFriend);
    }

    @Override
    public Observable<ApiResponse> replyFriendApply(long messageId, long applyId, int reply, long groupId) {
        // reply is an int code forwarded as given, next to the message and apply ids it answers.
        return ApiClient.getServiceApi().replyFriendApply(messageId, applyId, reply, groupId)
                .doOnNext(RemoteUserRepository::logReplyFriendApply);
    }

    @Override
    public Observable<ItemList<TagInfo>> fetchTags(long parentTagId, int page) {
        // parentTagId picks the tag set. Page size is fixed at 10, as with the other paged lists.
        return ApiClient.getServiceApi().listTags(parentTagId, page, 10).map(RemoteUserRepository::parseTagInfoList);
    }

    @Override
    public Observable<PhotoInfo> uploadPhoto(File file) {
        // The media type is always image/jpg, whatever the file actually holds.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file);

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName() + ".jpg", requestFile);
        // The uploaded name is file.getName() plus ".jpg". For example, "avatar" is sent as
        // "avatar.jpg" and "a.jpg" as "a.jpg.jpg".
        return ApiClient.getMainApi().uploadImage(body).map(RemoteUserRepository::parsePhotoInfo);
    }

    @Override
    public Observable<ApiResponse> updateFriendGroup(long friendId, long groupId) {
        return ApiClient.getServiceApi().updateFriendGroup(friendId, groupId)
                .doOnNext(RemoteUserRepository::logUpdateFriendGroup);
    }

    @Override
    public Observable<ApiResponse> saveUserInfo(UserInfo userInfo) {
        // Only photo id, nickname, gender, birthday, email, province name and city name are sent.
        // The birthday goes through DateUtil.formatDate and the other values pass unchanged.
        return ApiClient.getServiceApi()
                .updateMember(userInfo.getPhotoId(), userInfo.getNickname(), userInfo.getGender(),
                        DateUtil.formatDate(userInfo.getBirthday()), userInfo.getEmail(),
                        userInfo.getProvinceName(), userInfo.getCityName())
                .doOnNext(RemoteUserRepository::logSaveUserInfo);
    }

    @Override
    public Observable<UserInfo> loginWithWeChat(WeChatUser user) {
        // The session id from App feeds both the sign and the hash sent with the request.
        String sessionId = App.getSessionId();
        // A new random salt is made on each call, so the sign, the key and the hash all differ
        // between two logins with the same session. The salt itself is sent alongside.
        String salt = UUID.randomUUID().toString();
        // The sign is built from the session id, the salt and a constant. It also serves as the
        // AES key for the request body.
        String sign = AesUtil.sortedMd5Sign(sessionId, salt, "SIGN_SECRET_PLACEHOLDER");
        // the user payload is encrypted with a key derived from the session and salt
        byte[] body = AesUtil.aesEncrypt(JSON.toJSONString(user), sign);
        // The first argument is Md5Util.md5Short over sessionId + salt + the same constant, in
        // that order. Changing the order or the constant changes the value sent.
        return ApiClient.getMainApi()
                .loginBySNS(Md5Util.md5Short(sessionId + salt + "SIGN_SECRET_PLACEHOLDER"), salt, body)
                .map(RemoteUserRepository::parseProfileUser);
    }
}
