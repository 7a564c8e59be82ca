/*
 * Action1 adapter that hands each emitted ItemList to showResultMessage on the presenter bound by
 * create, for use as a subscriber callback.
 */
package com.veldazo.sunshine.ui.main.wishList;

import com.veldazo.sunshine.data.ItemList;

import rx.functions.Action1;

final class ItemDismissAction implements Action1 {

    private final WishListPresenterImpl2 owner;

    private ItemDismissAction(WishListPresenterImpl2 owner) {
        this.owner = owner;
    }

    public static Action1 create(WishListPresenterImpl2 owner) {
        return new ItemDismissAction(owner);
    }

    @Override
    public void call(Object x) {
        // A non-ItemList value fails with ClassCastException inside the subscriber.
        this.owner.showResultMessage((ItemList) x);
    }
}
