/*
 * Runs in loadGroupsAndMessages before NonEmptyListFilter, so every successful group list, empty
 * ones included, reaches hideLoading and ends the load-more indicator. The list is cast but not
 * otherwise used.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.user.model.GroupInfo;
import rx.functions.Action1;

import java.util.List;

final class LoadedListConsumer implements Action1 {
    private final NoticePresenter presenter;

    private LoadedListConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new LoadedListConsumer(presenter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void call(Object data) {
        presenter.hideLoading((List<GroupInfo>) data);
    }
}
