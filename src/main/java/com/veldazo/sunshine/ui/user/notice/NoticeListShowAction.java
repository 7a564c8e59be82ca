package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

/**
 * Routes the list to NoticePresenter.showEmptyView for the presenter captured when this action
 * was created.
 */
final class NoticeListShowAction implements Action1 {
    private final NoticePresenter presenter;

    private NoticeListShowAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new NoticeListShowAction(presenter);
    }

    @Override
    public void call(Object list) {
        presenter.showEmptyView((List) list);
    }
}
