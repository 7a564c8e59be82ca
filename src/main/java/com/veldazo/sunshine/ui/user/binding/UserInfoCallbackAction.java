/*
 * Shares one stateless rx.functions.Action1 that hands each emitted UserInfo to the static
 * BindingPresenter.postBindEvent; values of other types fail the cast.
 */
package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class UserInfoCallbackAction implements rx.functions.Action1 {
    private static final UserInfoCallbackAction INSTANCE = new UserInfoCallbackAction();

    private UserInfoCallbackAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        BindingPresenter.postBindEvent((UserInfo)value);
    }
}
