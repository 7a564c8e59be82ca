package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import d.c.b_2;

import java.util.List;

/**
 * Hides loading-more once a group list arrives, whether or not the list is empty.
 */
final class LoadedListConsumer implements b_2 {
    private final NoticePresenter presenter;

    private LoadedListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(NoticePresenter presenter) {
        return new LoadedListConsumer(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        presenter.hideLoading((List<GroupInfo>) data);
    }
}
