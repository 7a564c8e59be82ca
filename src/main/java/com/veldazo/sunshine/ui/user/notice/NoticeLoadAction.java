/*
 * Casts each emitted item to ApiResponse and passes it to the bound presenter's
 * hideLoadingForResponse; an item of another type throws ClassCastException before the presenter
 * is called.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

final class NoticeLoadAction implements Action1 {

    private final NoticePresenter presenter;

    private NoticeLoadAction(final NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final NoticePresenter presenter) {
        return new NoticeLoadAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.hideLoadingForResponse((ApiResponse) p0);
    }
}
