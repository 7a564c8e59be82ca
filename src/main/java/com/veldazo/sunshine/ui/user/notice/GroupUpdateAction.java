package com.veldazo.sunshine.ui.user.notice;

import d.c.b_2;

import com.veldazo.sunshine.data.user.model.MsgGroup;

/**
 * Passes each MsgGroup it receives to NoticePresenter.updateGroup. Removing a group goes through
 * GroupRemoveAction instead.
 */
final class GroupUpdateAction implements b_2 {
    private final NoticePresenter presenter;

    private GroupUpdateAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static  b_2 create(NoticePresenter presenter) {
        return new GroupUpdateAction(presenter);
    }

    @Override
    public void call(Object group) {
        NoticePresenter.updateGroup(presenter, (MsgGroup) group);
    }
}
