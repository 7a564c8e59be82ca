package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Hands each count to NoticePresenter.updateUnreadCount. The argument must be an Integer, or the
 * cast throws.
 */
final class UnreadCountAction implements b_2 {
    private final NoticePresenter presenter;

    private UnreadCountAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new UnreadCountAction(presenter);
    }

    @Override
    public void call(Object count) {
        NoticePresenter.updateUnreadCount(presenter, (Integer) count);
    }
}
