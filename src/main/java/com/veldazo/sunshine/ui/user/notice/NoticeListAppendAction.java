/*
 * Rx action that forwards each received List to the presenter's appendMessages. It is the
 * append-side counterpart of NoticeListRefreshAction.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

final class NoticeListAppendAction implements Action1 {
    private final NoticePresenter presenter;

    private NoticeListAppendAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new NoticeListAppendAction(presenter);
    }

    @Override
    public void call(Object list) {
        // This is a raw List cast, so element types are not checked.
        presenter.appendMessages((List) list);
    }
}
