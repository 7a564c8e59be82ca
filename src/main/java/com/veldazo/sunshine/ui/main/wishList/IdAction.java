/*
 * Adapts an RxJava Action1 so each emitted id opens its wish detail through loadWishDetail on the
 * presenter passed to create.
 */
package com.veldazo.sunshine.ui.main.wishList;

import rx.functions.Action1;

final class IdAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private IdAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new IdAction(owner);
    }

    @Override
    public void call(Object x) {
        // Unboxing fails with NullPointerException on null and the cast fails for any non-Long
        // value.
        this.owner.loadWishDetail(((Long) x).longValue());
    }
}
