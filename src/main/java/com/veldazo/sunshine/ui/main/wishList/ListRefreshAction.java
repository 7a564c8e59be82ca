package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

import java.util.List;

/**
 * Passes each emitted list, with the owner it was created for, to
 * WishListPresenterImpl2.onNoMoreItems.
 */
final class ListRefreshAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ListRefreshAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ListRefreshAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.onNoMoreItems((List) x);
    }
}
