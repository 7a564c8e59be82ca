package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import java.util.List;

/**
 * Holds the view, not the presenter, and passes the list to showMsgGroups unchecked.
 */
final class MessagesShower implements b_2 {
    private final NoticeContract.NoticeView view;

    private MessagesShower(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static b_2 create(NoticeContract.NoticeView view) {
        return new MessagesShower(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        view.showMsgGroups((List) data);
    }
}
