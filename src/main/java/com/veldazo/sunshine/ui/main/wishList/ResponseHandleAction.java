package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.WishEvent;

import d.c.b_2;

/**
 * Casts each value to WishEvent and passes it, with the owner, to
 * WishListPresenterImpl2.processResponse.
 */
final class ResponseHandleAction implements b_2 {

    private final WishListPresenterImpl2 owner;

    private ResponseHandleAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static b_2 create(WishListPresenterImpl2 owner) {
        return new ResponseHandleAction(owner);
    }

    @Override
    public void call(Object x) {
        WishListPresenterImpl2.processResponse(owner, (WishEvent) x);
    }
}
