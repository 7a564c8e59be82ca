/*
 * Rx action that hands each received List to the view's appendMsgInfos. It is the append
 * counterpart of PresenterListConsumer, which calls showMsgInfos.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

final class PresenterListSetConsumer implements Action1 {
    private final NoticeContract.NoticeView view;

    private PresenterListSetConsumer(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static Action1 create(NoticeContract.NoticeView view) {
        return new PresenterListSetConsumer(view);
    }

    @Override
    public void call(Object list) {
        view.appendMsgInfos((List)list);
    }
}
