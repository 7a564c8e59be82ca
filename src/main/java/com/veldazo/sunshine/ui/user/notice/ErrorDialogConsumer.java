/*
 * Error action for selectTab's reply request and its follow-up request. It casts the error to
 * Throwable and hands it to onFetchError, which dismisses the view's dialog.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class ErrorDialogConsumer implements Action1 {
    private final NoticePresenter presenter;

    private ErrorDialogConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ErrorDialogConsumer(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.onFetchError((Throwable) error);
    }
}
