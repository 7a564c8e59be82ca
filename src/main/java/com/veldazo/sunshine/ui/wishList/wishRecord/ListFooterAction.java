package com.veldazo.sunshine.ui.wishList.wishRecord;

import d.c.b_2;

import java.util.List;

/**
 * Forwards to onListLoaded, which ignores the list and always shows the empty view.
 */
final class ListFooterAction implements b_2 {

    private final WishRecordPresenter presenter;

    private ListFooterAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static b_2 create(WishRecordPresenter presenter) {
        return new ListFooterAction(presenter);
    }

    @Override
    public void call(Object results) {
        presenter.onListLoaded((List) results);
    }
}
