package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Routes each ApiResponse to the presenter's showMessagesAtPosition for the bound presenter; the item
 * must be an ApiResponse.
 */
final class NoticeStartAction implements Action1 {

    private final NoticePresenter presenter;

    private NoticeStartAction(final NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final NoticePresenter presenter) {
        return new NoticeStartAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.showMessagesAtPosition((ApiResponse) p0);
    }
}
