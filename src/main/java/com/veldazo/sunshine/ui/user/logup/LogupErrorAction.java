package com.veldazo.sunshine.ui.user.logup;

import rx.functions.Action1;

/**
 * Rx callback that hands each error to the bound presenter's onRequestError; the
 * item must be a Throwable.
 */
final class LogupErrorAction implements Action1 {

    private final LogupPresenterImpl presenter;

    private LogupErrorAction(final LogupPresenterImpl presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final LogupPresenterImpl presenter) {
        return new LogupErrorAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.onRequestError((Throwable) p0);
    }
}
