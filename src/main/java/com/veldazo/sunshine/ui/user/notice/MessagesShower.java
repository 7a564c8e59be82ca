/*
 * Terminal subscriber of loadGroupsAndMessages' success branch. It casts the mapped list to a raw
 * List and passes it to the view's showMsgGroups, holding the view rather than the presenter.
 */
package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import java.util.List;

final class MessagesShower implements Action1 {
    private final NoticeContract.NoticeView view;

    private MessagesShower(NoticeContract.NoticeView view) {
        this.view = view;
    }

    public static Action1 create(NoticeContract.NoticeView view) {
        return new MessagesShower(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        view.showMsgGroups((List) data);
    }
}
