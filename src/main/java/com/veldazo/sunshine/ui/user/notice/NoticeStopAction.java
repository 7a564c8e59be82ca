package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Error callback that sends the Throwable, with the bound presenter, to the presenter's onGeneralError.
 */
final class NoticeStopAction implements Action1 {

    private final NoticePresenter presenter;

    private NoticeStopAction(final NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(final NoticePresenter presenter) {
        return new NoticeStopAction(presenter);
    }

    @Override
    public void call(final Object p0) {
        presenter.onGeneralError((Throwable) p0);
    }
}
