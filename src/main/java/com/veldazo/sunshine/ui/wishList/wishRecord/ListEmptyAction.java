package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

import java.util.List;

/**
 * Forwards to onPageLoaded, which only turns the refreshing indicator off. The items are ignored.
 */
final class ListEmptyAction implements b_2 {

    private final WishRecordPresenter presenter;

    private ListEmptyAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ListEmptyAction(presenter);
    }

    @Override
    public void call(Object items) {
        presenter.onPageLoaded((List) items);
    }
}
