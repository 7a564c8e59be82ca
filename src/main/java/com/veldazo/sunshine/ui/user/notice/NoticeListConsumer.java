/*
 * Rx action that passes each received List to the presenter's hideListLoadingIndicator. create
 * ties each new instance to one presenter.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

final class NoticeListConsumer implements Action1 {
    private final NoticePresenter presenter;

    private NoticeListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new NoticeListConsumer(presenter);
    }

    @Override
    public void call(Object list) {
        // The raw List cast accepts any List and throws for other types.
        presenter.hideListLoadingIndicator((List) list);
    }
}
