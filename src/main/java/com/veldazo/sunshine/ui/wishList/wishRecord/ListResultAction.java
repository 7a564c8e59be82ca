package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

import java.util.List;

/**
 * Forwards to onFirstPageLoaded, which ignores the list and calls view.showLoading. The
 * following-pages chain uses it.
 */
final class ListResultAction implements b_2 {
    private final WishRecordPresenter presenter;

    private ListResultAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ListResultAction(presenter);
    }

    @Override
    public void call(Object items) {
        presenter.onFirstPageLoaded((List) items);
    }
}
