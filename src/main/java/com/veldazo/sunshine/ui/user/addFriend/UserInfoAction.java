/*
 * Wraps one presenter as an RxJava Action1. Each emitted value is cast to UserInfo and passed to
 * showNickname on the presenter that was given to of.
 */
package com.veldazo.sunshine.ui.user.addFriend;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class UserInfoAction implements Action1 {

    private final AddFriendPresenterImpl target;

    private UserInfoAction(AddFriendPresenterImpl target) {
        this.target = target;
    }

    public static Action1 of(AddFriendPresenterImpl target) {
        return new UserInfoAction(target);
    }

    @Override
    public void call(Object o) {
        UserInfo userInfo = ((UserInfo) o);
        this.target.showNickname(userInfo);
    }
}
