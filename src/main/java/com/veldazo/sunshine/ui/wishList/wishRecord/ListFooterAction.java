/*
 * Calls the presenter's onListLoaded with the list, which shows the view's empty view. The
 * first-page chain reaches it only after EmptyListFunc finds no items.
 */
package com.veldazo.sunshine.ui.wishList.wishRecord;

import rx.functions.Action1;

import java.util.List;

final class ListFooterAction implements Action1 {

    private final WishRecordPresenter presenter;

    private ListFooterAction(WishRecordPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(WishRecordPresenter presenter) {
        return new ListFooterAction(presenter);
    }

    @Override
    public void call(Object results) {
        presenter.onListLoaded((List) results);
    }
}
