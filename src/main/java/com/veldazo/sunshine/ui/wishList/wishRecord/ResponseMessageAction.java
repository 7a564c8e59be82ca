/*
 * Casts each response to ItemList and calls the presenter's showError, which shows the response's
 * msg on the view. It ends the failed-request chain.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ResponseMessageAction implements Action1 {
    private final WishRecordPresenter presenter;

    private ResponseMessageAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ResponseMessageAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.showError((ItemList) response);
    }
}
