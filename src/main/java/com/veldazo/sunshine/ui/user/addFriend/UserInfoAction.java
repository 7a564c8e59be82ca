package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.user.model.UserInfo;

import d.c.b_2;

/**
 * Callback that casts each emitted value to UserInfo and passes it to the presenter's
 * showNickname.
 */
final class UserInfoAction implements b_2 {

    private final AddFriendPresenterImpl target;

    private UserInfoAction(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static b_2 of(AddFriendPresenterImpl target) {
        return new UserInfoAction(target);
    }

    @Override
    public void call(Object o) {
        UserInfo userInfo = ((UserInfo) o);
        this.target.showNickname(userInfo);
    }
}
