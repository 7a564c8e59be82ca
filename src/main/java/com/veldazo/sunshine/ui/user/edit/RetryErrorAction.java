/*
 * Error callback for saving without an avatar: it passes the Throwable to showRetryError, which
 * shows a network error.
 */
package com.veldazo.sunshine.ui.user.edit;

import rx.functions.Action1;

/**
 * Do When Save UserInfo Error.
 */

final class RetryErrorAction implements Action1 {

    private final EditUserPresenter presenter;

    private RetryErrorAction(EditUserPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(EditUserPresenter presenter) {
        return new RetryErrorAction(presenter);
    }

    @Override
    public void call(Object o) {
        // Runs before onExceptionResumeNext ends the stream empty.
        presenter.showRetryError((Throwable) o);
    }
}
