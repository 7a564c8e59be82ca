/*
 * Declares each user and account operation of the data layer as an RxJava 1 Observable, so callers
 * subscribe to get the result or the error. The same interface types the remote source, the local
 * store and the proxy that wraps both, which lets the proxy choose per method which source
 * answers. Calls that only report success or failure return ApiResponse, paged lookups take a
 * pageIndex and return an ItemList, and logins and registration return the UserInfo of the user.
 */
package com.veldazo.sunshine.data.user;

import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.GroupInfo;
import com.veldazo.sunshine.data.user.model.MsgGroup;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.data.user.model.WeChatUser;

import java.io.File;
import java.util.List;

import rx.Observable;

public interface UserRepository {
    /**
     * Has the same parameters as changePassword; the proxy forwards each one to the remote method
     * of the same name, so they remain two separate calls.
     */
    Observable<ApiResponse> updateLoginPassword(String oldPassword, String newPassword);

    Observable<ApiResponse> addAddress(String name, String phone, String province, String city, String street, boolean isDefault);

    Observable<ApiResponse> changePassword(String oldPwd, String newPwd);

    Observable<ApiResponse> checkNickname(String nickname);

    Observable<ApiResponse> setDefaultAddress(long addressId);

    Observable<ApiResponse> updateMobile(String password, String mobile, String code, String verify);

    Observable<AccountInfo> loadAccount();

    Observable<ItemList<AddressInfo>> loadAddresses(int pageIndex);

    /**
     * The proxy clears local state only after the remote call emits a reply.
     */
    Observable<ApiResponse> logout();

    /**
     * The proxy answers this from the local store alone, with no network request.
     */
    Observable<String> loadToken();
    Observable<UserInfo> loadUserInfo();

    Observable<UserInfo> loadUserById(long userId);

    Observable<ItemList<UserInfo>> searchUsers(String search, int pageIndex);
    Observable<ApiResponse> updateGender(int gender);
    Observable<MsgGroup> fetchMsgGroups(int type, int pageIndex);
    Observable<ApiResponse> deleteAddress(long addressId);
    Observable<ItemList<TagInfo>> fetchTags(long parentTagId, int pageIndex);
    Observable<ApiResponse> updateFriendGroup(long friendId, long groupId);
    Observable<ApiResponse> replyFriendApply(long messageId, long applyId, int reply, long groupId);
    Observable<ApiResponse> updateFriendRemark(long friendId, String remark);
    Observable<ApiResponse> applyFriend(long friendId, String reason, long groupId);
    Observable<ApiResponse> saveAddress(long addressId, String name, String phone, String province, String city, String street, boolean isDefault);
    Observable<UserInfo> loginByPassword(String account, String password);
    Observable<PhotoInfo> uploadPhoto(File photo);
    Observable<ApiResponse> resetPassword(String mobile, String code, String verify, String newPassword);
    /**
     * Takes a boxed Long, unlike the other id parameters, so a null id can reach the
     * implementation.
     */
    Observable<ApiResponse> removeFriend(Long id);
    Observable<ApiResponse> updateMessageState(long messageId, int state);

    Observable<UserInfo> loginWithWeChat(WeChatUser weChatUser);

    Observable<UserInfo> bindMobile(String mobile, String password, String code, String verify, long oldId);

    Observable<UserInfo> registerUser(String phone, String password, String code, String verify);

    Observable<ApiResponse> updateTags(List<Long> tagIds, long parentTagId);

    Observable<ApiResponse> submitFeedback(String phone, String email,String title ,String content);

    /**
     * Asks the server to text a verification code to phone. purpose says what the code is for:
     * callers pass 0 to bind or change a phone, 1 to reset a password and 2 to sign up.
     */
    Observable<ApiResponse> sendCode(String phone, int purpose);

    Observable<ApiResponse> updateBirthday(String birthday);

    /**
     * The proxy writes to both sources at once and reports only the remote response.
     */
    Observable<ApiResponse> saveUserInfo(UserInfo userInfo);
    Observable<ItemList<FriendGroup>> loadFriendGroups();
    Observable<ItemList<GroupInfo>> loadGroups();
}
