package com.veldazo.sunshine.ui.wishList.wishRecord;

import com.veldazo.sunshine.data.ItemList;

import d.c.b_2;

/**
 * Used on failed responses. stopLoading turns the refreshing indicator off and ignores the
 * response it receives.
 */
final class ResponseHideAction implements b_2 {
    private final WishRecordPresenter presenter;

    private ResponseHideAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ResponseHideAction(presenter);
    }

    @Override
    public void call(Object response) {
        presenter.stopLoading((ItemList) response);
    }
}
