package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Routes the list to NoticePresenter.refreshMessages. The append path goes through
 * NoticeListAppendAction instead.
 */
final class NoticeListRefreshAction implements b_2 {
    private final NoticePresenter presenter;

    private NoticeListRefreshAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new NoticeListRefreshAction(presenter);
    }

    @Override
    public void call(Object list) {
        NoticePresenter.refreshMessages(presenter, (List) list);
    }
}
