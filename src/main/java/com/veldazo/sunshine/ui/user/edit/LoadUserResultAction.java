/*
 * Runs for each loaded UserInfo after it has been stored, and asks the presenter to turn the
 * loading indicator off.
 */
package com.veldazo.sunshine.ui.user.edit;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

/**
 * Do When Got User Data.
 */

final class LoadUserResultAction implements Action1 {

    private final EditUserPresenter presenter;

    private LoadUserResultAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new LoadUserResultAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Runs after LoadUserSuccessAction in the same chain, so the record is already stored
        // here.
        presenter.hideLoading((UserInfo) o);
    }
}
