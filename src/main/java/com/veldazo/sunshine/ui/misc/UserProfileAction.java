package com.veldazo.sunshine.ui.misc;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Holds one user, so each throttled click on that row posts a UserHolder for that user.
 */
final class UserProfileAction implements rx.functions.Action1 {

    private final UserInfo info;

    private UserProfileAction(UserInfo info) {
        this.info = info;
    }
    //factory construct the UserProfileAction
    public static rx.functions.Action1 create(UserInfo info) {
        return new UserProfileAction(info);
    }

    @Override
    public void call(Object o) {
        //post the onclick event of o
        UserListAdapter.postUserProfileEvent(info, (Void) o);
    }
}
