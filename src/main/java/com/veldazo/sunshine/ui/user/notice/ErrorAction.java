package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Routes failures to NoticePresenter.onGeneralError. Fetch failures go through LoadErrorAction
 * instead.
 */
final class ErrorAction implements b_2 {
    private final NoticePresenter presenter;

    private ErrorAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        NoticePresenter.onGeneralError(presenter, (Throwable) throwable);
    }
}
