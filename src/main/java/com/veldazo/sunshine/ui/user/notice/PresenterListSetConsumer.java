package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Calls the view's appendMsgInfos. PresenterListConsumer is the class that calls showMsgInfos.
 */
final class PresenterListSetConsumer implements b_2 {
    private final NoticeContract.NoticeView view;

    private PresenterListSetConsumer(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static b_2 create(NoticeContract.NoticeView view) {
        return new PresenterListSetConsumer(view);
    }

    @Override
    public void call(Object list) {
        view.appendMsgInfos((List)list);
    }
}
