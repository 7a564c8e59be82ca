package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Routes failures to NoticePresenter.onFetchError. Failures passed to ErrorAction go to
 * onGeneralError instead.
 */
final class LoadErrorAction implements b_2 {
    private final NoticePresenter presenter;

    private LoadErrorAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new LoadErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        NoticePresenter.onFetchError(presenter, (Throwable)throwable);
    }
}
