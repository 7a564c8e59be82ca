package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Hands each count to NoticePresenter.loadGroups. The argument must be an Integer, or the
 * cast throws.
 */
final class UnreadCountAction implements Action1 {
    private final NoticePresenter presenter;

    private UnreadCountAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new UnreadCountAction(presenter);
    }

    @Override
    public void call(Object count) {
        presenter.loadGroups((Integer) count);
    }
}
