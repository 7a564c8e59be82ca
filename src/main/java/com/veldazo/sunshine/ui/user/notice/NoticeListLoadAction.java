package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

/**
 * Passes the loaded list to NoticePresenter.showEmptyError, together with the presenter captured at
 * creation.
 */
final class NoticeListLoadAction implements Action1 {
    private final NoticePresenter presenter;

    private NoticeListLoadAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter){
        return new NoticeListLoadAction(presenter);
    }

    @Override
    public void call(Object msgInfos) {
        presenter.showEmptyError((List) msgInfos);
    }
}
