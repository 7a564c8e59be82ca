/*
 * Terminal subscriber of the failure branch in loadGroupsAndMessages. It casts the rejected
 * response to ItemList and has the presenter show its msg field as a toast.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ItemList;
import rx.functions.Action1;

final class ResultMessageConsumer implements Action1 {
    private final NoticePresenter presenter;

    private ResultMessageConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ResultMessageConsumer(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.showResultMessage((ItemList) response);
    }
}
