package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Hands each received list straight to the view's showMsgInfos. A non-List argument fails the
 * cast.
 */
final class PresenterListConsumer implements b_2 {
    private final NoticeContract.NoticeView view;

    private PresenterListConsumer(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static b_2 create(NoticeContract.NoticeView view) {
        return new PresenterListConsumer(view);
    }

    @Override
    public void call(Object list) {
        view.showMsgInfos((List)list);
    }
}
