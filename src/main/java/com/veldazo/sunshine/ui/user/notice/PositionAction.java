/*
 * Rx action that stores each received Integer as the presenter's selected position via
 * setSelectedPosition.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

final class PositionAction implements Action1 {
    private final NoticePresenter presenter;

    private PositionAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new PositionAction(presenter);
    }

    @Override
    public void call(Object position) {
        // Null fails on unboxing, and a non-Integer fails the cast.
        presenter.setSelectedPosition((Integer) position);
    }
}
