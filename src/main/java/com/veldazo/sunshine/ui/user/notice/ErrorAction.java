/*
 * Rx error callback that forwards a Throwable to the presenter's onGeneralError. create builds a
 * new instance bound to one presenter.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class ErrorAction implements Action1 {
    private final NoticePresenter presenter;

    private ErrorAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // A non-Throwable argument makes this cast throw ClassCastException.
        presenter.onGeneralError((Throwable) throwable);
    }
}
