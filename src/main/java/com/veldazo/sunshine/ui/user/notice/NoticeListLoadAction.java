package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Passes the loaded list to NoticePresenter.showMessages, together with the presenter captured at
 * creation.
 */
final class NoticeListLoadAction implements b_2 {
    private final NoticePresenter presenter;

    private NoticeListLoadAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter){
        return new NoticeListLoadAction(presenter);
    }

    @Override
    public void call(Object msgInfos) {
        NoticePresenter.showMessages(presenter, (List) msgInfos);
    }
}
