package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

/**
 * Casts each value to Boolean and passes it, with the owner, to WishListPresenterImpl2.applyFlag.
 */
final class FlagAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private FlagAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new FlagAction(owner);
    }

    @Override
    public void call(Object x) {
        WishListPresenterImpl2.applyFlag(owner, (Boolean) x);
    }
}
