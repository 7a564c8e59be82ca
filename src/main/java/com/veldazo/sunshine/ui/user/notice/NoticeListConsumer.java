package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Forwards each received list to the presenter's hideListLoadingIndicator. The argument must be a
 * List, or the cast throws.
 */
final class NoticeListConsumer implements b_2 {
    private final NoticePresenter presenter;

    private NoticeListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new NoticeListConsumer(presenter);
    }

    @Override
    public void call(Object list) {
        presenter.hideListLoadingIndicator((List) list);
    }
}
