/*
 * Keeps the user's session token in two places: the session id held by App and the "token" string
 * preference, which holds the encrypted form. saveUserInfo sets both, encrypting the raw token
 * with TokenMapper on an io-scheduler thread before writing the preference. loadToken reads that
 * preference as an observable and decrypts each value with TokenParser, so the two mappers must
 * remain inverses of each other. logout clears both copies. The preference key "token" ties these
 * three methods together and must be spelled the same in each.
 */
package com.veldazo.sunshine.data.user.impl;

import com.veldazo.sunshine.App;
import com.veldazo.sunshine.data.ApiResponse;
import com.veldazo.sunshine.data.ItemList;
import com.veldazo.sunshine.data.PreferencesManager;
import com.veldazo.sunshine.data.square.model.PhotoInfo;
import com.veldazo.sunshine.data.user.model.AccountInfo;
import com.veldazo.sunshine.data.user.model.AddressInfo;
import com.veldazo.sunshine.data.user.model.FriendGroup;
import com.veldazo.sunshine.data.user.model.GroupInfo;
import com.veldazo.sunshine.data.user.model.MsgGroup;
import com.veldazo.sunshine.data.user.model.TagInfo;
import com.veldazo.sunshine.data.user.model.UserInfo;
import com.veldazo.sunshine.data.user.model.WeChatUser;
import com.f2prateek.rx.preferences.Preference;

import rx.Observable;
import rx.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class UserRepository implements com.veldazo.sunshine.data.user.UserRepository {
    /**
     * Created on the first getInstance call and handed back on every later call; the private
     * constructor stops other code from making a second one.
     */
    private static UserRepository instance;

    private UserRepository() {
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository();
        }
        return instance;
    }

    @Override
    public Observable<UserInfo> loadUserInfo() {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateGender(int gender) {
        return null;
    }

    @Override
    public Observable<MsgGroup> fetchMsgGroups(int type, int page) {
        return null;
    }

    @Override
    public Observable<ApiResponse> deleteAddress(long addressId) {
        return null;
    }

    @Override
    public Observable<ItemList<TagInfo>> fetchTags(long parentTagId, int page) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateFriendGroup(long friendId, long groupId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> replyFriendApply(long messageId, long applyId, int reply, long groupId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateFriendRemark(long friendId, String remark) {
        return null;
    }

    @Override
    public Observable<ApiResponse> applyFriend(long friendId, String reason, long groupId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> saveAddress(long addressId, String name, String phone, String province, String city, String street, boolean isDefault) {
        return null;
    }

    @Override
    public Observable<ApiResponse> saveUserInfo(UserInfo info) {
        // The in-memory session id receives the plain token at once, before the encrypted copy is
        // persisted, so code reading App right after this call already sees the new session.
        App.setSessionId(info.getUtoken());
        // This is the same key that loadToken reads and logout deletes; renaming it in only one
        // place would break the others.
        Preference<String> sessionId = PreferencesManager.getInstance().getPreferences().getString("token");
        // The write is fire-and-forget: subscribeOn moves the work to an io thread and this method
        // does not wait for it, so the preference may still hold the old value when the returned
        // observable emits.
        Observable.just(info.getUtoken())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(TokenMapper.getInstance())
                .subscribe(sessionId.asAction());
        // Success is reported as code 0 with two empty strings without waiting for the save, and
        // no network call is made.
        return Observable.just(new ApiResponse(0, "", ""));
    }

    @Override
    public Observable<UserInfo> loginWithWeChat(WeChatUser user) {
        return null;
    }

    @Override
    public Observable<PhotoInfo> uploadPhoto(File file) {
        return null;
    }

    @Override
    public Observable<ApiResponse> removeFriend(Long userId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateBirthday(String birthday) {
        return null;
    }

    @Override
    public Observable<ApiResponse> sendCode(String phone, int purpose) {
        return null;
    }

    @Override
    public Observable<UserInfo> loginByPassword(String phone, String password) {
        return null;
    }

    @Override
    public Observable<UserInfo> registerUser(String phone, String password, String code, String verify) {
        return null;
    }

    @Override
    public Observable<UserInfo> bindMobile(String mobile, String password, String code, String verify, long oldId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> addAddress(String name, String phone, String province, String city, String street, boolean isDefault) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateTags(List<Long> tagIds, long parentTagId) {
        return null;
    }

    @Override
    public Observable<AccountInfo> loadAccount() {
        return null;
    }

    @Override
    public Observable<ItemList<AddressInfo>> loadAddresses(int page) {
        return null;
    }

    @Override
    public Observable<ApiResponse> setDefaultAddress(long addressId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateMessageState(long messageId, int state) {
        return null;
    }

    @Override
    public Observable<ApiResponse> checkNickname(String nickname) {
        return null;
    }

    @Override
    public Observable<ItemList<UserInfo>> searchUsers(String keyword, int page) {
        return null;
    }

    @Override
    public Observable<ApiResponse> changePassword(String oldPassword, String newPassword) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateMobile(String password, String mobile, String code, String verify) {
        return null;
    }

    @Override
    public Observable<ApiResponse> logout() {
        // The in-memory session is cleared with an empty string rather than null.
        App.setSessionId("");
        Preference<String> sessionId = PreferencesManager.getInstance().getPreferences().getString("token");
        // This removes the persisted encrypted token so that it no longer survives a restart.
        // loadToken's observable watches the same key and sees this change.
        sessionId.delete();
        return null;
    }

    @Override
    public Observable<UserInfo> loadUserById(long userId) {
        return null;
    }

    @Override
    public Observable<ApiResponse> updateLoginPassword(String oldPassword, String newPassword) {
        return null;
    }

    @Override
    public Observable<ApiResponse> resetPassword(String mobile, String code, String verify, String newPassword) {
        return null;
    }

    @Override
    public Observable<String> loadToken() {
        // The observable emits the stored value when subscribed and again each time the "token"
        // preference changes, for example once saveUserInfo's background write lands. Each
        // emission is decrypted by TokenParser, so subscribers get the plain token.
        return PreferencesManager.getInstance()
                .getPreferences()
                .getString("token")
                .asObservable()
                .map(TokenParser.getInstance());
    }

    @Override
    public Observable<ApiResponse> submitFeedback(String msgType, String locale, String title, String content) {
        return null;
    }

    @Override
    public Observable<ItemList<FriendGroup>> loadFriendGroups() {
        return null;
    }

    @Override
    public Observable<ItemList<GroupInfo>> loadGroups() {
        return null;
    }
}
