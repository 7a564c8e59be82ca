/*
 * Routes each UserRepository call to one of two wrapped sources, a remote one and a local one, and
 * adds local side effects where a call returns the signed-in user. Most methods return the remote
 * Observable unchanged, while loadToken asks only the local source. Logins, registration and
 * bindMobile pass each emitted UserInfo to the local saveUserInfo, logout runs the local logout
 * after the remote reply, and loadUserInfo and saveUserInfo merge two streams with zip. One shared
 * instance comes from getInstance, so both sources stay as first given.
 */
package com.veldazo.sunshine.data.user;

import com.veldazo.sunshine.App;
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
import com.veldazo.sunshine.util.Preconditions;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * UserRepository的代理类
 */

public class UserRepositoryImpl implements UserRepository {

    /**
     * Set on the first getInstance call and never cleared here, so every later caller gets the
     * same object.
     */
    private static UserRepositoryImpl INSTANCE;
    private final UserRepository remoteRepository;
    private final UserRepository dbRepository;

    /**
     * After the first call the arguments are ignored: a second call with other sources still
     * returns the instance built from the first pair.
     */
    public static UserRepositoryImpl getInstance(UserRepository remoteRepository, UserRepository dbRepository) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepositoryImpl(remoteRepository, dbRepository);
        }
        return INSTANCE;
    }

    /**
     * Private, so instances come only from getInstance; both sources go through
     * Preconditions.checkNotNull before being stored.
     */
    private UserRepositoryImpl(UserRepository remoteRepository, UserRepository dbRepository) {
        this.remoteRepository = Preconditions.checkNotNull(remoteRepository);
        this.dbRepository = Preconditions.checkNotNull(dbRepository);
    }

    @Override
    public Observable<ApiResponse> updateLoginPassword(String oldPassword, String newPassword) {
        return remoteRepository.updateLoginPassword(oldPassword, newPassword);
    }

    @Override
    public Observable<ApiResponse> addAddress(String name, String phone, String province, String city, String street, boolean isDefault) {
        return remoteRepository.addAddress(name, phone, province, city, street, isDefault);
    }

    @Override
    public Observable<ApiResponse> changePassword(String oldPwd, String newPwd) {
        return remoteRepository.changePassword(oldPwd, newPwd);
    }

    @Override
    public Observable<ApiResponse> checkNickname(String nickname) {
        return remoteRepository.checkNickname(nickname);
    }

    @Override
    public Observable<ApiResponse> setDefaultAddress(long addressId) {
        return remoteRepository.setDefaultAddress(addressId);
    }

    @Override
    public Observable<ApiResponse> updateMobile(String password, String mobile, String code, String verify) {
        return remoteRepository.updateMobile(password,mobile,code,verify);
    }

    @Override
    public Observable<AccountInfo> loadAccount() {
        return remoteRepository.loadAccount();
    }

    @Override
    public Observable<ItemList<AddressInfo>> loadAddresses(int pageIndex) {
        return remoteRepository.
                loadAddresses(pageIndex);
    }

    @Override
    public Observable<ApiResponse> logout() {
        // doOnNext runs onLogout once per emitted reply and not on error, so the local logout is
        // skipped when the remote call fails; the reply still reaches the subscriber.
        return remoteRepository.logout().doOnNext(this::onLogout);
    }

    /**
     * The reply is not inspected; any emitted response, whatever its content, triggers
     * dbRepository.logout.
     */
    private void onLogout(ApiResponse response){
        dbRepository.logout();
    }
    @Override
    public Observable<String> loadToken() {
        // Only the local source is asked, with no remote fallback when it has no token.
        return dbRepository.loadToken();
    }

    /**
     * The fetched UserInfo gets App.getSessionId as its utoken and is passed to the local
     * saveUserInfo before it is combined, so that save is called before sunIndex is set.
     */
    @Override
    public Observable<UserInfo> loadUserInfo() {
        // Combines the remote user info with the account's sunshine value
        return Observable.zip(
                remoteRepository
                        .loadUserInfo()
                        .doOnNext(userInfo -> userInfo.setUtoken(App.getSessionId()))
                        .doOnNext(dbRepository::saveUserInfo)
                        .share(),
                remoteRepository
                        .loadAccount()
                        .share(),
                (info, account) -> {
                    // Runs only once both streams have emitted; zip pairs their items in order,
                    // and an error in either remote call ends the result with that error.
                    info.setSunIndex(account.getSunshineValue());
                    return info;
                });
    }

    @Override
    public Observable<UserInfo> loadUserById(long userId) {
        return remoteRepository.loadUserById(userId);
    }

    @Override
    public Observable<ItemList<UserInfo>> searchUsers(String search, int pageIndex) {
        return remoteRepository.searchUsers(search,pageIndex);
    }

    @Override
    public Observable<ApiResponse> updateGender(int gender) {
        return remoteRepository.updateGender(gender);
    }

    @Override
    public Observable<MsgGroup> fetchMsgGroups(int type, int pageIndex) {
        return remoteRepository.fetchMsgGroups(type,pageIndex);
    }

    @Override
    public Observable<ApiResponse> deleteAddress(long addressId) {
        return remoteRepository.deleteAddress(addressId);
    }

    @Override
    public Observable<ItemList<TagInfo>> fetchTags(long parentTagId, int pageIndex) {
        return remoteRepository.fetchTags(parentTagId,pageIndex);
    }

    @Override
    public Observable<ApiResponse> updateFriendGroup(long friendId, long groupId) {
        return remoteRepository.updateFriendGroup(friendId,groupId);
    }

    @Override
    public Observable<ApiResponse> replyFriendApply(long messageId, long applyId, int reply, long groupId) {
        return remoteRepository.replyFriendApply(messageId,applyId,reply,groupId);
    }

    @Override
    public Observable<ApiResponse> updateFriendRemark(long friendId, String remark) {
        return remoteRepository.updateFriendRemark(friendId,remark);
    }

    @Override
    public Observable<ApiResponse> applyFriend(long friendId, String reason, long groupId) {
        return remoteRepository.applyFriend(friendId,reason,groupId);
    }

    @Override
    public Observable<ApiResponse> saveAddress(long addressId, String name, String phone, String province, String city, String street, boolean isDefault) {
        return remoteRepository.saveAddress(addressId,name,phone,province,city,street,isDefault);
    }

    @Override
    public Observable<ApiResponse> saveUserInfo(UserInfo userInfo) {
        // Both saves are subscribed together, so the local write neither waits for nor depends on
        // the remote one succeeding; the result carries only the remote response and fails if
        // either source fails.
        return Observable.zip(
                remoteRepository.saveUserInfo(userInfo).share(),
                dbRepository.saveUserInfo(userInfo).share(),
                (response01, response02) -> response01
        );
    }

    @Override
    public Observable<UserInfo> loginByPassword(String account, String password) {
        // Each UserInfo the server returns is passed to the local saveUserInfo before it reaches
        // the subscriber.
        return remoteRepository
                .loginByPassword(account,password)
                .doOnNext(dbRepository::saveUserInfo);
    }
    @Override
    public Observable<UserInfo> loginWithWeChat(WeChatUser weChatUser) {
        // Same local save as loginByPassword, applied to the user returned by the WeChat login.
        return remoteRepository
                .loginWithWeChat(weChatUser)
                .doOnNext(dbRepository::saveUserInfo);
    }

    @Override
    public Observable<PhotoInfo> uploadPhoto(File photo) {
        return remoteRepository.uploadPhoto(photo);
    }

    @Override
    public Observable<ApiResponse> resetPassword(String mobile, String code, String verify, String newPassword) {
        return remoteRepository.resetPassword(mobile, code, verify, newPassword);
    }

    @Override
    public Observable<ApiResponse> removeFriend(Long id) {
        // The id is passed on as a boxed Long with no null check here.
        return remoteRepository.removeFriend(id);
    }

    @Override
    public Observable<ApiResponse> updateMessageState(long messageId, int state) {
        return remoteRepository.updateMessageState(messageId,state);
    }


    @Override
    public Observable<UserInfo> bindMobile(String mobile, String password, String code, String verify, long oldId) {
        // The user returned after binding the phone is passed to the local saveUserInfo, as after
        // a login.
        return remoteRepository.bindMobile(mobile, password, code, verify,oldId)
                .doOnNext(dbRepository::saveUserInfo);
    }

    @Override
    public Observable<UserInfo> registerUser(String phone, String password, String code, String verify) {
        // A newly registered user is handed to the local saveUserInfo in the same way a login's
        // user is.
        return remoteRepository.registerUser(phone, password, code, verify)
                .doOnNext(dbRepository::saveUserInfo);
    }

    @Override
    public Observable<ApiResponse> updateTags(List<Long> tagIds, long parentTagId) {
        return remoteRepository.updateTags(tagIds,parentTagId);
    }

    @Override
    public Observable<ApiResponse> submitFeedback(String phone, String email, String title, String content) {
        return remoteRepository.submitFeedback(phone,email,title,content);
    }

    @Override
    public Observable<ApiResponse> sendCode(String phone, int purpose) {
        // purpose is passed on unchanged; its values are listed on UserRepository.sendCode.
        return remoteRepository.sendCode(phone,purpose);
    }

    @Override
    public Observable<ApiResponse> updateBirthday(String birthday) {
        return remoteRepository.updateBirthday(birthday);
    }

    @Override
    public Observable<ItemList<FriendGroup>> loadFriendGroups() {
        return remoteRepository.loadFriendGroups();
    }

    @Override
    public Observable<ItemList<GroupInfo>> loadGroups() {
        // Like the other plain pass-throughs, no local copy is read or written.
        return remoteRepository.loadGroups();
    }
}
