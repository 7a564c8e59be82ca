package com.veldazo.sunshine.ui.main.wishList;

import d.c.b_2;

import java.util.List;

/**
 * Passes each emitted list, with the owner it was created for, to
 * WishListPresenterImpl2.refreshList.
 */
final class ListRefreshAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ListRefreshAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ListRefreshAction(owner);
    }

    @Override
    public void call(Object x) {
        WishListPresenterImpl2.refreshList(owner, (List) x);
    }
}
