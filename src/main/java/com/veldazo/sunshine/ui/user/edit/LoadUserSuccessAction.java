/*
 * Stores each loaded UserInfo in the presenter, which every later edit and save depends on.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

/**
 * Do When UserData Load Success.
 */

final class LoadUserSuccessAction implements Action1 {

    private final EditUserPresenter presenter;

    private LoadUserSuccessAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new LoadUserSuccessAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Runs before the view is drawn, so userInfo is non-null by the time the view shows it.
        presenter.setUserInfo((UserInfo) o);
    }
}
