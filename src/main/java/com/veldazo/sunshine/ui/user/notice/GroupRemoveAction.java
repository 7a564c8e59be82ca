package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import com.veldazo.sunshine.data.user.model.MsgGroup;

/**
 * Passes each MsgGroup it receives to NoticePresenter.removeGroup. Updating a group goes through
 * GroupUpdateAction instead.
 */
final class GroupRemoveAction implements b_2 {
    private final NoticePresenter presenter;

    private GroupRemoveAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static  b_2 create(NoticePresenter presenter){
        return new GroupRemoveAction(presenter);
    }

    @Override
    public void call(Object group) {
        NoticePresenter.removeGroup(presenter, (MsgGroup) group);
    }
}
