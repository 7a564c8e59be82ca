package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.data.user.model.UserInfo;

/**
 * Adapts BindingPresenter.hasOldId to the d.c.e_2 call shape; the input must be a UserInfo or the
 * cast throws.
 */
final class UserInfoMapper implements d.c.e_2 {
    private final BindingPresenter actions;

    private UserInfoMapper(BindingPresenter actions) {
        this.actions = actions;
    }

    public static d.c.e_2 create(BindingPresenter actions) {
        return new UserInfoMapper(actions);
    }

    @Override
    public Object call(Object value) {
        return actions.hasOldId((UserInfo)value);
    }
}
