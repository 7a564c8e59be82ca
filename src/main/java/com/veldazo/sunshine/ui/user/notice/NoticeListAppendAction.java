package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Routes the list to NoticePresenter.appendMessages for the captured presenter. Refresh uses
 * NoticeListRefreshAction instead.
 */
final class NoticeListAppendAction implements b_2 {
    private final NoticePresenter presenter;

    private NoticeListAppendAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new NoticeListAppendAction(presenter);
    }

    @Override
    public void call(Object list) {
        NoticePresenter.appendMessages(presenter, (List) list);
    }
}
