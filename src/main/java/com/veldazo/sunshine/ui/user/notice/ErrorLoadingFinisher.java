/*
 * Error action paired with ErrorDialogConsumer in selectTab. It casts the error to Throwable and
 * calls hideLoadingForMarkError, which turns off the view's load-more indicator.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class ErrorLoadingFinisher implements Action1 {
    private final NoticePresenter presenter;

    private ErrorLoadingFinisher(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ErrorLoadingFinisher(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.hideLoadingForMarkError((Throwable) error);
    }
}
