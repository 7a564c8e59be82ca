/*
 * Failure-branch step of loadGroupsAndMessages. It casts the rejected response to ItemList and
 * calls hideLoadingForResult, closing the load-more indicator before ResultMessageConsumer shows
 * the message.
 */
package com.veldazo.sunshine.ui.user.notice;

import com.veldazo.sunshine.data.ItemList;
import rx.functions.Action1;

final class ResultLoadingFinisher implements Action1 {
    private final NoticePresenter presenter;

    private ResultLoadingFinisher(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(NoticePresenter presenter) {
        return new ResultLoadingFinisher(presenter);
    }

    @Override
    public void call(Object input) {
        presenter.hideLoadingForResult((ItemList) input);
    }
}
