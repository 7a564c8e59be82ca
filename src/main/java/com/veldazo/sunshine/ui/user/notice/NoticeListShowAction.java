package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Routes the list to NoticePresenter.displayMessages for the presenter captured when this action
 * was created.
 */
final class NoticeListShowAction implements b_2 {
    private final NoticePresenter presenter;

    private NoticeListShowAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new NoticeListShowAction(presenter);
    }

    @Override
    public void call(Object list) {
        NoticePresenter.displayMessages(presenter, (List) list);
    }
}
