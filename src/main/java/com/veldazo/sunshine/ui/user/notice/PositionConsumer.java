package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

/**
 * Expects an Integer and stores it as the presenter's selectedPosition through
 * setSelectedPosition2.
 */
final class PositionConsumer implements b_2 {
    private final NoticePresenter presenter;

    private PositionConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new PositionConsumer(presenter);
    }

    @Override
    public void call(Object event) {
        presenter.setSelectedPosition2((Integer) event);
    }
}
