package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.bus.event.WishEvent;

import rx.functions.Action1;

/**
 * Casts each value to WishEvent and passes it, with the owner, to
 * WishListPresenterImpl2.setSelectedPosition.
 */
final class ResponseHandleAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ResponseHandleAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ResponseHandleAction(owner);
    }

    @Override
    public void call(Object x) {
        owner.setSelectedPosition((WishEvent) x);
    }
}
