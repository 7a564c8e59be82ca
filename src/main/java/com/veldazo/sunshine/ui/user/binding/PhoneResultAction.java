/*
 * Wraps BindingPresenter.hideLoadingOnPhoneResult as an rx.functions.Action1 built by create; each
 * value is cast to UserInfo, so a value of another type throws ClassCastException.
 */
package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class PhoneResultAction implements rx.functions.Action1 {
    private final BindingPresenter actions;

    private PhoneResultAction(BindingPresenter actions) {
        this.actions = actions;
    }

    public static rx.functions.Action1 create(BindingPresenter actions) {
        return new PhoneResultAction(actions);
    }

    @Override
    public void call(Object value) {
        actions.hideLoadingOnPhoneResult((UserInfo)value);
    }
}
