/*
 * Rx action that forwards each List it receives to one presenter, which is fixed when create
 * builds the action.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

/**
 * Routes the list to NoticePresenter.hideListLoading. The append path goes through
 * NoticeListAppendAction instead.
 */
final class NoticeListRefreshAction implements Action1 {
    /**
     * Set once in the constructor, so every call goes to this presenter.
     */
    private final NoticePresenter presenter;

    private NoticeListRefreshAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new NoticeListRefreshAction(presenter);
    }

    @Override
    public void call(Object list) {
        // Anything other than a List fails the cast.
        presenter.hideListLoading((List) list);
    }
}
