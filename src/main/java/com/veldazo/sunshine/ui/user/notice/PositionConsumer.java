package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

/**
 * Expects an Integer and stores it as the presenter's selectedPosition through
 * selectMessageToIgnore.
 */
final class PositionConsumer implements Action1 {
    private final NoticePresenter presenter;

    private PositionConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new PositionConsumer(presenter);
    }

    @Override
    public void call(Object event) {
        presenter.selectMessageToIgnore((Integer) event);
    }
}
