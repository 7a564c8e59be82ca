/*
 * Rx error callback for loading that forwards the Throwable to the presenter's onFetchError.
 * ErrorAction, by contrast, sends errors to onGeneralError.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class LoadErrorAction implements Action1 {
    private final NoticePresenter presenter;

    private LoadErrorAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new LoadErrorAction(presenter);
    }

    @Override
    public void call(Object throwable) {
        // Anything other than a Throwable fails this cast.
        presenter.onFetchError((Throwable)throwable);
    }
}
