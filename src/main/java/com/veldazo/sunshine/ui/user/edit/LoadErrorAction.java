/*
 * Error callback for loading the user: it casts what it receives to Throwable and passes it to
 * hideLoadingOnLoadError, which turns the loading indicator off.
 */
package com.veldazo.sunshine.ui.user.edit;

import rx.functions.Action1;

/**
 * Do When Load User Data Error.
 */

final class LoadErrorAction implements Action1 {

    private final EditUserPresenter presenter;

    private LoadErrorAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new LoadErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // An argument that is not a Throwable fails this cast with ClassCastException.
        presenter.hideLoadingOnLoadError((Throwable) o);
    }
}
