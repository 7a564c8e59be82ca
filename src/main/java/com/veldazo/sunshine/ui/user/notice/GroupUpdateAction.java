package com.veldazo.sunshine.ui.user.notice;

import rx.functions.Action1;

import com.veldazo.sunshine.data.user.model.MsgGroup;

/**
 * Passes each MsgGroup it receives to NoticePresenter.hideRefreshForGroup. Removing a group goes through
 * GroupRemoveAction instead.
 */
final class GroupUpdateAction implements Action1 {
    private final NoticePresenter presenter;

    private GroupUpdateAction(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static  Action1 create(NoticePresenter presenter) {
        return new GroupUpdateAction(presenter);
    }

    @Override
    public void call(Object group) {
        presenter.hideRefreshForGroup((MsgGroup) group);
    }
}
