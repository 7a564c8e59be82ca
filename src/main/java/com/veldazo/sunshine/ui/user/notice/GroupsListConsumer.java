package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import d.c.b_2;

import java.util.List;

/**
 * Holds the presenter, so each chain gets a new instance. It stores the emitted list as the
 * presenter's groups.
 */
final class GroupsListConsumer implements b_2 {
    private final NoticePresenter presenter;

    private GroupsListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new GroupsListConsumer(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        presenter.setGroups((List<GroupInfo>) data);
    }
}
