package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Records each position it receives through NoticePresenter.setSelectedPosition, on the presenter
 * captured at creation.
 */
final class PositionAction implements b_2 {
    private final NoticePresenter presenter;

    private PositionAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new PositionAction(presenter);
    }

    @Override
    public void call(Object position) {
        NoticePresenter.setSelectedPosition(presenter, (Integer) position);
    }
}
