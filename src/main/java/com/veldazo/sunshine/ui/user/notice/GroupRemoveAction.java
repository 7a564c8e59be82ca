package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import com.veldazo.sunshine.data.user.model.MsgGroup;

/**
 * Passes each MsgGroup it receives to NoticePresenter.showGroupMessage. Updating a group goes through
 * GroupUpdateAction instead.
 */
final class GroupRemoveAction implements Action1 {
    private final NoticePresenter presenter;

    private GroupRemoveAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static  Action1 create(NoticePresenter presenter){
        return new GroupRemoveAction(presenter);
    }

    @Override
    public void call(Object group) {
        presenter.showGroupMessage((MsgGroup) group);
    }
}
