/*
 * Side-effect step in loadGroupsAndMessages that stores each unwrapped group list as the
 * presenter's groups, which selectTab later indexes. The unchecked cast assumes the stream emits
 * List<GroupInfo>.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import rx.functions.Action1;

import java.util.List;

final class GroupsListConsumer implements Action1 {
    private final NoticePresenter presenter;

    private GroupsListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new GroupsListConsumer(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        presenter.setGroups((List<GroupInfo>) data);
    }
}
