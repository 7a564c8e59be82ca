package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.WishEvent;

import rx.functions.Action1;

/**
 * Casts each value to WishEvent and passes it, with the owner, to
 * WishListPresenterImpl2.setWishId.
 */
final class ResponseAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ResponseAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ResponseAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.setWishId((WishEvent) x);
    }
}
