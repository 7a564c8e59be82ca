package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Takes a Throwable and turns loading-more off. The error itself is not inspected.
 */
final class ErrorLoadingFinisher implements b_2 {
    private final NoticePresenter presenter;

    private ErrorLoadingFinisher(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new ErrorLoadingFinisher(presenter);
    }

    @Override
    public void call(Object error) {
        presenter.hideLoadingForMarkError((Throwable) error);
    }
}
