package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Takes a Throwable and dismisses the dialog through onFetchError. The error is ignored.
 */
final class ErrorDialogConsumer implements b_2 {
    private final NoticePresenter presenter;

    private ErrorDialogConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new ErrorDialogConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onFetchError((Throwable) error);
    }
}
