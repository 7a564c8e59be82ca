package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

/**
 * Casts each value to Boolean and passes it, with the owner, to WishListPresenterImpl2.showRemoveSuccess.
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
        owner.showRemoveSuccess((Boolean) x);
    }
}
