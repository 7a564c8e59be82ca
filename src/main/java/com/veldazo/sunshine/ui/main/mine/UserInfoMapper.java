/*
 * Stateless mapping function shared as one instance. It turns each UserInfo into the result of
 * PersonInfoPresenterImpl.toInfoItems; a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class UserInfoMapper implements rx.functions.Func1 {
    private static final UserInfoMapper INSTANCE = new UserInfoMapper();

    private UserInfoMapper() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object obj) {
        return PersonInfoPresenterImpl.toInfoItems((UserInfo) obj);
    }
}
