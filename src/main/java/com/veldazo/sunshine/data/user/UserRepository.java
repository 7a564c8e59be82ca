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

import d.d_2;

/**
 * Implemented by the remote and local repositories and by the proxy UserRepositoryImpl. A method
 * added here must be added to every implementation.
 */
public interface UserRepository {
    d_2<ApiResponse> addFriend(String userId, String reason);

    d_2<ApiResponse> bindAccount(String openid, String nickname, String headerImg, String phone, String verifyCode, boolean overwrite);

    d_2<ApiResponse> changePassword(String oldPwd, String newPwd);

    d_2<ApiResponse> checkNickname(String nickname);

    d_2<ApiResponse> cancelOrder(long orderId);

    d_2<ApiResponse> createGroup(String name, String groupImg, String notice, String desc);

    d_2<AccountInfo> loadAccount();

    d_2<ItemList<AddressInfo>> loadAddresses(int pageIndex);

    d_2<ApiResponse> logout();

    /**
     * The proxy serves this from the local repository only and never asks the remote one.
     */
    d_2<String> loadToken();
    d_2<UserInfo> loadUserInfo();

    d_2<UserInfo> loadUserById(long userId);

    d_2<ItemList<UserInfo>> searchUsers(String search, int pageIndex);
    d_2<ApiResponse> fetchByType(int type);
    d_2<MsgGroup> fetchMsgGroups(int type, int pageIndex);
    d_2<ApiResponse> removeItem(long id);
    d_2<ItemList<TagInfo>> fetchTags(long id, int pageIndex);
    d_2<ApiResponse> followUser(long userId, long id);
    d_2<ApiResponse> submitOrder(long addressId, long goodsId, int priceId, long commonId);
    d_2<ApiResponse> updateNickname(long userId, String nickname);
    d_2<ApiResponse> updateStatus(long userId, String status, long fee);
    d_2<ApiResponse> saveAddress(long id, String username, String phones, String province, String city, String area, boolean isDefault);
    d_2<UserInfo> loginByPassword(String account, String password);
    d_2<PhotoInfo> uploadPhoto(File photo);
    d_2<ApiResponse> findUser(String keyword, String province, String city, String area);
    /**
     * Takes a boxed Long, unlike the other id parameters, so null can be passed.
     */
    d_2<ApiResponse> removeFriend(Long id);
    d_2<ApiResponse> rateItem(long id, int rate);

    d_2<UserInfo> loginWithWeChat(WeChatUser weChatUser);

    d_2<UserInfo> registerWithInvite(String phone, String password, String verifyCode, String nickname, long inviterId);

    d_2<UserInfo> registerUser(String phone, String password, String verifyCode, String nickname);

    d_2<ApiResponse> moveToGroup(List<Long> userIds, long id);

    d_2<ApiResponse> submitFeedback(String phone, String email,String title ,String content);

    /**
     * The code is an int here but a String in bindAccount and the register methods. A code typed
     * as 0123 therefore arrives as 123.
     */
    d_2<ApiResponse> verifyCode(String phone, int verifyCode);

    d_2<ApiResponse> sendVerifyCode(String phone);

    d_2<ApiResponse> saveUserInfo(UserInfo userInfo);
    d_2<ItemList<FriendGroup>> loadFriendGroups();
    d_2<ItemList<GroupInfo>> loadGroups();
}
