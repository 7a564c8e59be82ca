package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import d.c.b_2;

/**
 * Shows the failed response's msg through view.showMessage. The input must be the ItemList itself,
 * not its items.
 */
final class ResponseMessageAction implements b_2 {
    private final WishRecordPresenter presenter;

    private ResponseMessageAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ResponseMessageAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.showError((ItemList) response);
    }
}
