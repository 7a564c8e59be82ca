package com.veldazo.sunshine.ui.main.wishList;

import d.c.b_2;

/**
 * Unboxes each value as a Long for loadWishDetail. A null value throws NullPointerException.
 */
final class IdAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private IdAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new IdAction(owner);
    }

    @Override
    public void call(Object x) {
        this.owner.loadWishDetail(((Long) x).longValue());
    }
}
