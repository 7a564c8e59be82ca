/*
 * Rx action that sends each received List straight to the view's showMsgInfos. It holds a view
 * rather than a presenter, so results reach the screen with no presenter step.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

final class PresenterListConsumer implements Action1 {
    private final NoticeContract.NoticeView view;

    private PresenterListConsumer(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static Action1 create(NoticeContract.NoticeView view) {
        return new PresenterListConsumer(view);
    }

    @Override
    public void call(Object list) {
        view.showMsgInfos((List)list);
    }
}
