/*
 * Passes each failed ItemList response to the presenter's stopLoading, which turns refreshing off.
 * It runs before ResponseMessageAction shows the response's message.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ResponseHideAction implements Action1 {
    private final WishRecordPresenter presenter;

    private ResponseHideAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ResponseHideAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.stopLoading((ItemList) response);
    }
}
