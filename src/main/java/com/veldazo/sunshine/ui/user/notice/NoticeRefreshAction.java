package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ApiResponse;

import rx.functions.Action1;

/**
 * Routes each ApiResponse to the presenter's showResponseMessage for the bound presenter; other types
 * throw ClassCastException.
 */
final class NoticeRefreshAction implements Action1 {

    private final NoticePresenter presenter;

    private NoticeRefreshAction(final NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final NoticePresenter presenter) {
        return new NoticeRefreshAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.showResponseMessage((ApiResponse) p0);
    }
}
