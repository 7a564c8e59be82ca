package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Adapts BindingPresenter.hasOldId to the rx.functions.Func1 call shape; the input must be a UserInfo or the
 * cast throws.
 */
final class UserInfoMapper implements rx.functions.Func1 {
    private final BindingPresenter actions;

    private UserInfoMapper(BindingPresenter actions) {
        this.actions = actions;
    }

    public static rx.functions.Func1 create(BindingPresenter actions) {
        return new UserInfoMapper(actions);
    }

    @Override
    public Object call(Object value) {
        return actions.hasOldId((UserInfo)value);
    }
}
