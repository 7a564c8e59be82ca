/*
 * Adapts BindingPresenter.finishOnSuccess to the rx.functions.Action1 shape, so a UserInfo stream
 * can be subscribed with it; a value of another type fails the cast.
 */
package com.veldazo.sunshine.ui.user.binding;

import com.veldazo.sunshine.data.user.model.UserInfo;

final class FinishAction implements rx.functions.Action1 {
    private final BindingPresenter actions;

    private FinishAction(BindingPresenter actions) {
        this.actions = actions;
    }

    public static rx.functions.Action1 create(BindingPresenter actions) {
        return new FinishAction(actions);
    }

    @Override
    public void call(Object value) {
        actions.finishOnSuccess((UserInfo)value);
    }
}
